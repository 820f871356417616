/*
 * instance and INSTANCE name one object; show puts up a short toast on the application context, so
 * it needs no screen.
 */
package app.core.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short messages to the user (toasts).
 */
public final class Messages {
    public static final Messages instance = new Messages();
    public static final Messages INSTANCE = instance;

    private Messages() {
    }

    public void show(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
