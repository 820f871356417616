/*
 * Receives the activity result that LocationDialogFragment forwards after dismissing itself.
 */
package app.weather.ui;

import android.content.Intent;

import androidx.annotation.Nullable;

public interface DialogResultCallback {
    void onDialogResult(int requestCode, int resultCode, @Nullable Intent data);
}
