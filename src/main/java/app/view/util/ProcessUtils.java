/*
 * Finds the name of one of this app's running processes by its pid, using the activity manager's
 * list of processes.
 */
package app.view.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The name of one of this app's processes.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null when the service or its list is unavailable, or when no entry has that pid.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
