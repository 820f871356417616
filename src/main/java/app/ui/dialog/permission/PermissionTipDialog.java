/*
 * Shows a one-button alert that explains why location and storage access is wanted. Pressing the
 * button runs the optional confirm action, so callers set the action before calling show().
 */
package app.ui.dialog.permission;

import android.app.AlertDialog;
import android.content.Context;

import app.base.function.Action;

/**
 * Tells why the app asks for location and storage before the system asks; confirming runs the
 * listener (the request).
 */
public class PermissionTipDialog {
    private final Context context;
    private Action onConfirm;

    public PermissionTipDialog(Context context) {
        this.context = context;
    }

    public PermissionTipDialog setOnConfirmListener(Action onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("权限说明")
                .setMessage("为了显示您所在城市的天气，需要获取定位权限；存储权限用于保存天气数据。")
                .setPositiveButton("知道了", (dialog, which) -> {
                    // Without a listener the button only closes the dialog. Leaving the dialog by
                    // back or an outside tap never runs the action.
                    if (onConfirm != null) {
                        onConfirm.call();
                    }
                })
                .show();
    }
}
