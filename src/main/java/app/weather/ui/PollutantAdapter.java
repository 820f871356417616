/*
 * Binds each PollutantItem to a row with a color swatch, its value and its title; every row shares
 * the one color given at construction.
 */
package app.weather.ui;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makemoney.calendar.R;

import java.text.MessageFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import lib.base.util.DisplayUtils;

public final class PollutantAdapter extends BaseQuickAdapter<PollutantItem, BaseViewHolder> {

    private final int mColor;

    public PollutantAdapter(List<PollutantItem> data, int color) {
        super(R.layout.activity_aqi_pm_item, data);
        mColor = color;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PollutantItem item) {
        // A fresh drawable with 3 dp corners is built on each bind.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mColor);
        drawable.setCornerRadius(DisplayUtils.dpToPx(3.0F));
        helper.itemView.findViewById(R.id.v_color).setBackground(drawable);
        // Pattern 0.## shows at most two decimals, no grouping, no trailing zeros: 35.0 gives 35,
        // 7.126 gives 7.13.
        helper
                .setText(R.id.tv_num_value, MessageFormat.format("{0,number,0.##}", item.value))
                .setText(R.id.tv_title, item.title)
        ;
    }
}
