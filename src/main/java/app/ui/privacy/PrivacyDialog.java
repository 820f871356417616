/*
 * Asks for consent in a dialog that only its two buttons can close. Agreeing stores a flag that
 * isAgreed reads. Declining stores nothing, so isAgreed stays false.
 */
package app.ui.privacy;

import android.app.Activity;
import android.app.AlertDialog;

import app.data.Prefs;

/**
 * The privacy-policy consent asked at the first start. Agreeing is kept on the device, so later
 * starts skip the dialog.
 */
public class PrivacyDialog {
    private static final String KEY_AGREED = "privacy_agreed";

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    private Callback callback;

    public static boolean isAgreed() {
        // Returns false until agreement has been stored once.
        return Prefs.getBoolean(KEY_AGREED, false);
    }

    public PrivacyDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用！我们会根据定位为您提供当地天气，请阅读并同意用户协议与隐私政策后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The flag is stored before the callback runs, so isAgreed is already true
                    // inside onConfirm.
                    Prefs.putBoolean(KEY_AGREED, true);
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton("不同意", (dialog, which) -> {
                    // The callback decides what refusal does; the dialog itself only closes.
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .show();
    }
}
