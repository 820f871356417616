/*
 * Confirming runs the action SplashActivity passed to showPrivacyDialog. Cancelling finishes the
 * activity, whose finish override then reports the splash as finished to AppViewModel.
 */
package app.weather.ui;

import app.base.function.Action;
import app.ui.privacy.PrivacyDialog;

/**
 * 隐私对话框回调适配器：将对话框事件转发到 SplashActivity。
 */
public class PrivacyDialogCallback implements PrivacyDialog.Callback {
    public final SplashActivity activity;
    public final Action action;

    public PrivacyDialogCallback(SplashActivity activity, Action action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onConfirm() {
        action.call();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
