/*
 * Class-only annotation carrying a view id resource. It is retained at run time so it stays
 * readable by reflection.
 */
package app.view.inject;

import androidx.annotation.IdRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A view id attached to a class; read through {@link ViewInjector#getAnnotatedId}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewId {
    @IdRes int value();
}
