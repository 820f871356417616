/*
 * Declares call(), which takes nothing and returns nothing, for the caller's work.
 */
package app.base.function;

/**
 * A callback without arguments.
 */
public interface Action {
    void call();
}
