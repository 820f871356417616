/*
 * Adapter for the horizontal 15-day air quality row: each day cell shows its day label, AQI
 * number, MM/dd date and level text, with a badge in the level colour, a dimmed look for yesterday
 * and a gradient for today.
 */
package app.weather.ui;

import com.makemoney.calendar.R;

import lib.base.adapter.ItemViewHolder;
import lib.base.adapter.RecyclerAdapter;

public final class AqiAdapter extends RecyclerAdapter<AqiDayData, ItemViewHolder> {

    public AqiAdapter() {
        super(R.layout.activity_aqi_15_item);
    }


    @Override
    public void convert(ItemViewHolder<AqiDayData> holder, AqiDayData item) {
        if (item != null) {
            // getDayLabel recomputes the label against the current time on each call; keeping this
            // result lets the alpha and background checks below agree with each other.
            String relativeDateText = item.getDayLabel();

            holder.setText(R.id.tv_date_str, item.getDayLabel())
                    .setText(R.id.tv_aqi_num, String.valueOf(item.aqi))
                    .setText(R.id.tv_date_num, item.getDateText())
                    .setText(R.id.tv_aqi_level, item.label);
            holder.itemView.findViewById(R.id.tv_aqi_level).setBackground(item.createLevelBadge());

            // Yesterday's cell is drawn at half opacity; every other day is fully opaque.
            holder.itemView.setAlpha(relativeDateText.equals("昨天") ? 0.5f : 1f);
            holder.itemView.setBackground(item.createBackground(relativeDateText.equals("今天")));
        }
    }
}
