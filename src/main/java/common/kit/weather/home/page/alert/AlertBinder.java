/*
 * Feeds alert rows to the adapter and shows the RecyclerView only while there is at least one row.
 */
package common.kit.weather.home.page.alert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.multitype.AdapterItem;
import app.multitype.MultiTypeAdapter;

/**
 * Puts a city's alerts into the alert list; the list is hidden while there are none.
 */
public class AlertBinder {
    private final RecyclerView list;
    private final MultiTypeAdapter<AdapterItem> adapter;

    public AlertBinder(RecyclerView list, MultiTypeAdapter<AdapterItem> adapter) {
        this.list = list;
        this.adapter = adapter;
    }

    public void bind(List<AlertItem> items) {
        // The rows are copied into a new list because a List<AlertItem> is not a List<AdapterItem>
        // under Java generics.
        adapter.setItems(new ArrayList<AdapterItem>(items));
        list.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
