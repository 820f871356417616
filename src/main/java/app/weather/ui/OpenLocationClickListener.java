/*
 * Click handler for the dialog's open button: calls Navigator.openLocationSettings with null and
 * the dialog fragment.
 */
package app.weather.ui;

import android.view.View;

import app.core.main.route.Navigator;

public class OpenLocationClickListener implements View.OnClickListener{
    public final LocationDialogFragment dialog;

    public OpenLocationClickListener(LocationDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        Navigator.openLocationSettings(null, dialog);
    }
}
