/*
 * Collects a layout, a cancelable flag and a dismiss action through chained setters. Each call to
 * show builds and displays a fresh AppDialog from them. The type parameter lets subclasses keep
 * their own type through the chain. Subclasses fill in views by overriding onBindView, which show
 * calls after the layout is set and before the dialog appears.
 */
package common.kit.dialog;

import android.content.Context;
import android.view.Window;

import androidx.annotation.LayoutRes;

import app.base.function.Action;

/**
 * Builds an AppDialog from a content layout; subclasses set up its views in onBindView.
 */
public class BaseDialogBuilder<T extends BaseDialogBuilder<T>> {
    private final Context context;
    @LayoutRes
    private int contentLayout;
    private boolean cancelable = true;
    private Action onDismiss;

    public BaseDialogBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The cast holds when a subclass names itself as T, as in class X extends
     * BaseDialogBuilder<X>.
     */
    @SuppressWarnings("unchecked")
    public T setContentLayout(@LayoutRes int layout) {
        this.contentLayout = layout;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return (T) this;
    }

    /**
     * Runs however the dialog closes (a button, back, a touch outside).
     */
    @SuppressWarnings("unchecked")
    public T setOnDismiss(Action onDismiss) {
        this.onDismiss = onDismiss;
        return (T) this;
    }

    public void onBindView(AppDialog dialog) {
    }

    public AppDialog show() {
        AppDialog dialog = new AppDialog(context);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentLayout);
        dialog.setCancelable(cancelable);
        // The field is read when the dialog closes, so an action set after show still runs.
        dialog.setOnDismissListener(d -> {
            if (onDismiss != null) {
                onDismiss.call();
            }
        });
        onBindView(dialog);
        dialog.show();
        return dialog;
    }
}
