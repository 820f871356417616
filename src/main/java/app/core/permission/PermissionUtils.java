/*
 * Checks runtime permissions against the application context from Utils, so it needs no activity.
 */
package app.core.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Whether the app holds runtime permissions.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * True only when every permission named is granted.
     */
    public static boolean isGranted(String... permissions) {
        // With no permission named, the loop is skipped and the answer is true; the first denied
        // permission ends the check.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
