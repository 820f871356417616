/*
 * Builds the exit confirmation dialog from its layout, with an optional ad view and two button
 * callbacks. The setters store values and return the builder for chaining. onBindView finds and
 * hides the ad container and then calls attachAdView, so the ad appears once both the container
 * and the view exist, whether setAdView ran before or after binding. Each button dismisses the
 * dialog and then runs its callback if one is set.
 */
package app.weather.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import common.kit.dialog.AppDialog;
import common.kit.dialog.BaseDialogBuilder;

import com.makemoney.calendar.R;

import app.base.function.Action;

public final class ExitDialog extends BaseDialogBuilder<ExitDialog> {

    /**
     * Null until onBindView runs, and attachAdView returns early until then.
     */
    private ViewGroup adContainer;
    private View adView;
    private Action onContinue;
    private Action onExit;

    public ExitDialog(Context context) {
        super(context);
        setContentLayout(R.layout.dialog_app_exit);
    }

    private void handleContinueClick(AppDialog dialog, View view) {
        dialog.dismiss();
        if (onContinue != null) {
            onContinue.call();
        }
    }

    private void handleExitClick(AppDialog dialog, View view) {
        dialog.dismiss();
        if (onExit != null) {
            onExit.call();
        }
    }

    @Override
    public void onBindView(AppDialog dialog) {
        super.onBindView(dialog);
        adContainer = dialog.findViewById(R.id.view_ContentAd);
        // The container stays hidden unless attachAdView places an ad in it.
        adContainer.setVisibility(View.GONE);
        attachAdView();
        // The dialog is dismissed before the callback runs; a null callback only closes the dialog.
        dialog.findViewById(R.id.view_Continue).setOnClickListener(view -> {
            dialog.dismiss();
            if (onContinue != null) {
                onContinue.call();
            }
        });
        dialog.findViewById(R.id.view_Exit).setOnClickListener(view -> {
            dialog.dismiss();
            if (onExit != null) {
                onExit.call();
            }
        });
    }

    /**
     * Moves the ad view out of any other parent and into the container, then shows the container.
     * If the view already sits in the container nothing changes, so calling setAdView twice with
     * the same view attaches it only once.
     */
    public void attachAdView() {
        if (this.adContainer == null || this.adView == null) {
            return;
        }
        ViewParent oldParent = adView.getParent();
        if (oldParent != null && oldParent != adContainer) {
            ViewGroup oldGroup = (ViewGroup) oldParent;
            oldGroup.removeView(adView);
        }
        if (adView.getParent() == null) {
            if (adContainer.getChildCount() > 0) {
                // Existing children are cleared so the container holds only this ad.
                adContainer.removeAllViews();
            }
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(adView);
        }
    }

    public ExitDialog setAdView(View adView) {
        this.adView = adView;
        attachAdView();
        return this;
    }

    /**
     * The click listeners read this field when a button is clicked, so a callback set after
     * binding still runs.
     */
    public ExitDialog setOnContinue(Action onContinue) {
        this.onContinue = onContinue;
        return this;
    }

    public ExitDialog setOnExit(Action onExit) {
        this.onExit = onExit;
        return this;
    }
}
