/*
 * Row item holding the horizontal 15-day air quality list: each bind sets the title, gives the
 * inner RecyclerView a horizontal layout manager and attaches a new AqiAdapter over the stored day
 * list.
 */
package app.weather.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.multitype.AdapterItem;

import com.makemoney.calendar.R;

import java.util.List;

import lib.base.adapter.ItemViewHolder;

public final class AqiTitleItem extends AdapterItem {
    private final List<AqiDayData> items;
    /**
     * Replaced on every bind; refresh acts on the most recent one.
     */
    private AqiAdapter adapter;

    public AqiTitleItem(List<AqiDayData> items) {
        super(R.layout.recyclerview_layout_title);
        this.items = items;
    }

    @Override
    public void onBind(ItemViewHolder holder) {
        holder.setText(R.id.tv_title, "15天空气质量");

        final RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new AqiAdapter();
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Does nothing before the first bind; afterwards it redraws every cell from the shared list,
     * so edits made to that list show up.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
