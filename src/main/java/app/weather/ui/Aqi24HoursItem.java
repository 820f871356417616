/*
 * Row item showing a 24-hour air quality graph under a fixed title; the hour list given at
 * construction is handed to the graph view on every bind.
 */
package app.weather.ui;

import app.multitype.AdapterItem;

import com.makemoney.calendar.R;
import com.weather.widget.weather.aqi.Aqi24HoursGraphView;

import java.util.List;

import lib.base.adapter.ItemViewHolder;

public final class Aqi24HoursItem extends AdapterItem {

    private final List<Aqi24HoursGraphView.HourItem> items;

    public Aqi24HoursItem( List<Aqi24HoursGraphView.HourItem> items) {
        super(R.layout.activity_aqi_aqi_hour_24_graph_item);
        // Stored by reference, so the graph is given the caller's own list object.
        this.items = items;
    }

    @Override
    public void onBind(ItemViewHolder holder) {
        holder.setText(R.id.tv_title, "24小时空气质量");

        Aqi24HoursGraphView graphView = holder.itemView.findViewById(R.id.aqi_24_hour_graph_view);
        // The first argument is a fixed tag string; the second is the stored hour list.
        graphView.setData("24hourView", items);
    }
}
