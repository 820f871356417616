/*
 * Class-only annotation holding a layout resource. It is retained at run time so reflection can
 * read it.
 */
package app.view.inject;

import androidx.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The layout a screen, fragment or view inflates; read through {@link ViewInjector}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutId {
    @LayoutRes int value();
}
