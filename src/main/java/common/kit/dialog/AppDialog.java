/*
 * A plain AppCompatDialog subclass; BaseDialogBuilder.show creates a new one on each call.
 */
package common.kit.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The dialog a BaseDialogBuilder shows.
 */
public class AppDialog extends AppCompatDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
