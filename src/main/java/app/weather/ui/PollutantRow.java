/*
 * List item that embeds a nested RecyclerView showing pollutant readings in one horizontal flexbox
 * line, all tinted with one color.
 */
package app.weather.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;

import app.multitype.AdapterItem;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.makemoney.calendar.R;

import java.util.List;

import lib.base.adapter.ItemViewHolder;

public final class PollutantRow extends AdapterItem {

    private final List<PollutantItem> mItems;
    private final int mColor;


    public PollutantRow(List<PollutantItem> items, int color) {
        super(R.layout.recyclerview_layout);
        mItems = items;
        mColor = color;
    }

    /**
     * Each bind creates a fresh layout manager and PollutantAdapter over the same item list,
     * replacing whatever the recycled view held before.
     */
    @Override
    public void onBind(ItemViewHolder holder) {
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_view);
        recyclerView.setBackgroundColor(Color.WHITE);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(holder.getContext(), FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // NOWRAP keeps every item on a single line instead of moving some to a new one.
        layoutManager.setFlexWrap(FlexWrap.NOWRAP);
        recyclerView.setLayoutManager(layoutManager);
        PollutantAdapter adapter = new PollutantAdapter(mItems, mColor);
        recyclerView.setAdapter(adapter);
    }
}
