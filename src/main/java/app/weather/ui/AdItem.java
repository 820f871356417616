/*
 * Row item for the ad layout; on its first bind it finds the ad container view, and the counter
 * makes every later bind of this same item skip that lookup.
 */
package app.weather.ui;

import android.app.Activity;
import android.widget.FrameLayout;

import app.multitype.AdapterItem;

import com.makemoney.calendar.R;

import lib.base.adapter.ItemViewHolder;

public final class AdItem extends AdapterItem {
    private final Activity activity;

    /**
     * Counts binds that did the container lookup; it only ever goes from 0 to 1.
     */
    private int adShownCount = 0;

    public AdItem(Activity activity) {
        super(R.layout.rv_item_ad);
        this.activity = activity;
    }

    @Override
    public void onBind(ItemViewHolder holder) {
        // 仅在第一次绑定时获取广告容器
        if (adShownCount < 1) {
            FrameLayout frameLayout = holder.itemView.findViewById(R.id.fl_aqi_ad);
            adShownCount++;
        }
    }
}
