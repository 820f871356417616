/*
 * Table from binding ids to their names, read by convertBrIdToString.
 */
package app.weather.ui;

import android.util.SparseArray;

public class BindingNames {
    private BindingNames() {}

    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
        names.put(0, "_all");
    }
}
