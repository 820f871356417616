/*
 * Finds the indices container in the host page. On each bindRealtime it rebuilds the container
 * with four tiles inflated from one layout, each showing an icon, a fixed title and the index's
 * description.
 */
package common.kit.weather.home.shzs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makemoney.calendar.R;
import com.weather.datadriven.api.bean.ModelWeatherHome;

import app.weather.ui.CityWeatherItem;

/**
 * The life indices of a city page (穿衣, 感冒, 洗车, 紫外线), one tile each with the index's value.
 */
public class ShzsPresenter {
    private final LinearLayout container;

    public ShzsPresenter(CityWeatherItem host) {
        this.container = host.findViewById(R.id.layout_Shzs);
    }

    public void bindRealtime(ModelWeatherHome.BeanRealtime realtime) {
        // Clearing first keeps repeated binds from stacking up tiles.
        container.removeAllViews();
        addTile(realtime.dressing, "穿衣", R.drawable.ic_home_weather_cy);
        addTile(realtime.cold_risk, "感冒", R.drawable.ic_home_weather_gm);
        addTile(realtime.car_washing, "洗车", R.drawable.ic_home_weather_xc);
        addTile(realtime.ultraviolet, "紫外线", R.drawable.ic_home_weather_zwx);
    }

    private void addTile(ModelWeatherHome.BeanIndex index, String title, int icon) {
        View tile = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_city_weather_item_liveserver_item, container, false);
        ((ImageView) tile.findViewById(R.id.view_Icon)).setImageResource(icon);
        ((TextView) tile.findViewById(R.id.view_Value)).setText(index == null ? "" : index.desc);
        ((TextView) tile.findViewById(R.id.view_Title)).setText(title);
        // Zero width with weight 1 gives every tile an equal share of a horizontal container's
        // width, a quarter each for four tiles.
        container.addView(tile, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }
}
