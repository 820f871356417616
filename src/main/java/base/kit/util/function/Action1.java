/*
 * A single-method callback taking one value. WindowLock uses it to hand over its token.
 */
package base.kit.util.function;

/**
 * A callback with one argument.
 */
public interface Action1<T> {
    void call(T t);
}
