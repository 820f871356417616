/*
 * Bound to one LocationDialogFragment. Any click on the view it is set on closes that fragment's
 * dialog.
 */
package app.weather.ui;

import android.view.View;

/**
 * Closes the location dialog without opening settings.
 */
public class CancelClickListener implements View.OnClickListener{

    public final LocationDialogFragment dialog;

    public CancelClickListener(LocationDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        // This dismisses the underlying Dialog. It relies on getDialog() being non-null while the
        // button is visible.
        dialog.getDialog().dismiss();
    }
}
