/*
 * Maps layout tags to layout ids; the map starts empty and nothing shown here adds entries.
 */
package app.weather.ui;

import java.util.HashMap;

public class BindingIds {
    private BindingIds() {}

    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);

}
