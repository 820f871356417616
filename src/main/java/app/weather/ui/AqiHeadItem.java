/*
 * Header row of the air quality page: binds the AQI gauge with its station, the issue-time line
 * and a tip text, fills the row with a two-colour gradient, and then paints the same two colours
 * on a separate gradient view sized to the row's height.
 */
package app.weather.ui;

import app.core.util.DrawableUtils;
import app.multitype.AdapterItem;

import com.makemoney.calendar.R;
import com.weather.widget.SimpleGradientView;
import com.weather.widget.weather.AQIView2;

import lib.base.adapter.ItemViewHolder;

public final class AqiHeadItem extends AdapterItem {
    private final SimpleGradientView gradientView;
    private final String issueTime;
    private final int aqiValue;
    private final String station;
    private final String tipText;
    /**
     * Both stay 0 unless the constructor receives exactly two colours.
     */
    private int startColor, endColor;

    public AqiHeadItem(SimpleGradientView gradientView, String issueTime, int aqiValue, String station, String tipText, int[] colors) {
        super(R.layout.activity_aqi_head);
        this.gradientView = gradientView;
        this.issueTime = issueTime;
        this.aqiValue = aqiValue;
        this.station = station;

        this.tipText = tipText;

        if (colors != null && colors.length == 2) {
            this.startColor = colors[0];
            this.endColor = colors[1];
        }
    }

    /**
     * Reads the row's measured height, so it has to run after the row is laid out.
     */
    private void applyGradient(ItemViewHolder holder) {
        gradientView.setGradient(new int[]{
                startColor,
                endColor
        }, holder.itemView.getHeight());
    }

    @Override
    public void onBind(ItemViewHolder holder) {
        AQIView2 aqiView2 = holder.itemView.findViewById(R.id.aqi_view_2);
        aqiView2.setAqi(aqiValue, station);
        holder.setText(R.id.view_IssueTime, "环保部 " + issueTime)
                .setText(R.id.tv_aqi_tip, tipText);

        // 设置背景色
        holder.itemView.setBackground(DrawableUtils.createGradient(startColor, endColor));

        // Posting with zero delay defers the gradient until after the current pass, when the row
        // has a height; called directly during bind, the height can still be 0.
        gradientView.postDelayed(() -> applyGradient(holder), 0);
    }
}
