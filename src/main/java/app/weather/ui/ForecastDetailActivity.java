/*
 * Shows a multi-day forecast for one city from a ModelWeatherHome passed as a JSON string in the
 * Intent extras. start packs the model and the city name into the extras, and initData reads them
 * back with Gson, sets the title bar and calls bindDailyForecast. bindDailyForecast turns each
 * daily item into a ChartPoint and counts rain and snow days. It then fills the date labels and
 * summary texts and hands a ChartData to the temperature chart. The binding field is assigned in
 * onCreate and used by initData and bindDailyForecast, so it must exist before they run.
 */
package app.weather.ui;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import lib.kit.util.TimeUtils;
import app.common.AppSettings;
import app.ui.binding.ActivityForecast15DayBinding;
import app.widget.chart.model.ChartData;
import app.widget.chart.model.ChartPoint;
import app.widget.chart.model.ChartStyle;

import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.makemoney.calendar.R;
import com.weather.datadriven.api.bean.ModelWeatherHome;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 15天预测详情页面，展示15天天气和气温趋势图。
 */
public class ForecastDetailActivity extends BaseActivity {

    private static final String DAY15_DATA_KEY = "day15Data";
    private static final String LOCATION_CITY_KEY = "locationCity";
    /**
     * Sum of the maximum temperatures of every charted day; bindDailyForecast divides it by the
     * day count for the average text.
     */
    private double totalTemperature;
    private ModelWeatherHome.BeanRealtime realtimeData;
    private ModelWeatherHome.BeanDaily dailyData;
    private ModelWeatherHome homeData;
    private ActivityForecast15DayBinding binding;

    /**
     * Returns at once when there is no daily list or it is empty. Overdue items are skipped, so
     * they add nothing to the chart, the rain and snow counts, the sum or the day count, but the
     * loop index still counts them.
     */
    private void bindDailyForecast() {
        int maxTemperature;
        int minTemperature;
        int rainDays;
        int snowDays;
        String summary;
        String chartLabel;

        ArrayList<ChartPoint> chartData = new ArrayList<>();
        if (dailyData == null || dailyData.getItem() == null || dailyData.getItem().size() < 1) return;

        // Both bounds start from the first item's maximum. The loop then widens them with each
        // charted day's maximum only, so minTemperature ends as the lowest daily maximum, not a
        // daily minimum.
        ModelWeatherHome.BeanDaily.BeanItem item = dailyData.getItem().get(0);
        maxTemperature = item.getTemperatureMax();
        SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        minTemperature = maxTemperature;

        rainDays = 0;
        snowDays = 0;
        for (int i = 0; i < dailyData.getItem().size(); i++) {
            item = dailyData.getItem().get(i);
            if (item.isOverdue()) continue;
            // Today is found by comparing the yyyy-MM-dd strings of the app's current time and the
            // item time. Today uses the whole-day skycon and other days use the 08h-20h skycon.
            boolean isToday = TimeUtils.format(AppSettings.instance.getCurrentTime(), apiDateFormat)
                    .equals(TimeUtils.format(item.getTime(), apiDateFormat));
            ChartPoint model = new ChartPoint();
            model.setTime(item.getTime());
            model.setTemperatureMax(item.getTemperatureMax());
            model.setTemperatureMin(item.getTemperatureMin());
            if (isToday) {
                model.setWeatherText(item.getSkycon().getText());
                model.setWeatherDesc(item.getSkycon().getText());
                model.setForecastType(item.getSkycon().toForecastType());
            } else {
                model.setWeatherText(item.getSkycon_08h_20h().getText());
                model.setWeatherDesc(item.getSkycon_08h_20h().getText());
                model.setForecastType(item.getSkycon_08h_20h().toForecastType());
            }
            // Forecast type 1 counts as a rain day and 2 as a snow day; any other type counts as
            // neither.
            if (model.getForecastType() == 1)
                rainDays += 1;
            else if (model.getForecastType() == 2)
                snowDays += 1;
            totalTemperature += model.getTemperatureMax();
            // 在第 1、6、10、15 天的位置标注日期
            if (i == 1 || i == 6 || i == 10 || i == 15) {
                chartLabel = TimeUtils.format(item.getTime(), new SimpleDateFormat("MM.dd"));
                switch (i) {
                    case 1:
                        binding.chartDateLabel1.setText(chartLabel);
                        binding.trendDateLabel1.setText(chartLabel);
                        break;
                    case 6:
                        binding.chartDateLabel2.setText(chartLabel);
                        binding.trendDateLabel2.setText(chartLabel);
                        break;
                    case 10:
                        binding.chartDateLabel3.setText(chartLabel);
                        binding.trendDateLabel3.setText(chartLabel);
                        break;
                    case 15:
                        binding.chartDateLabel4.setText(chartLabel);
                        binding.trendDateLabel4.setText(chartLabel);
                        break;
                }
            }
            maxTemperature = Math.max(model.getTemperatureMax(), maxTemperature);
            minTemperature = Math.min(model.getTemperatureMax(), minTemperature);
            chartData.add(model);

        }
        binding.dailyTrendView.setupData(chartData);

        int dayCount = chartData.size();
        int precipitationDays = rainDays + snowDays;
        // Example: 2 rain days and 1 snow day over 15 charted days give a large "3" followed by
        // 天降水, and a summary naming 15, 2 and 1. With no precipitation the count text is not
        // written at all.
        if (precipitationDays > 0) {
            SpanUtils.with(binding.precipitationDaysText)
                    .append(precipitationDays + "").setFontSize(30, true)
                    .append("天").append("降水").create();

            if (rainDays > 0 && snowDays > 0) {
                summary = MessageFormat.format("预计未来{0}天将出现{1}天降水，{2}天降雪", dayCount, rainDays, snowDays);
            } else if (rainDays > 0) {
                summary = MessageFormat.format("预计未来{0}天将出现{1}天降水", dayCount, rainDays);
            } else if (snowDays > 0) {
                summary = MessageFormat.format("预计未来{0}天将出现{1}天降雪", dayCount, snowDays);
            } else {
                summary = "";
            }
        } else {
            // The no-precipitation summary is made visible and is never empty, so the GONE check
            // below does not hide it.
            binding.precipitationSummaryText.setVisibility(View.VISIBLE);
            summary = MessageFormat.format("预计未来{0}天无降水，天气信息会定期更新，请保持关注~", dayCount);
        }
        if (TextUtils.isEmpty(summary)) binding.precipitationSummaryText.setVisibility(View.GONE);
        binding.precipitationSummaryText.setText(summary);

        ChartData lineChartModel = new ChartData();
        lineChartModel.style = new ChartStyle("1", null, null, null);
        lineChartModel.points = new ArrayList<>(chartData);
        lineChartModel.maxValue = maxTemperature;
        lineChartModel.minValue = minTemperature;

        // The chart gets its data 100 ms later through showChart; lineChartModel holds its own
        // copy of the point list.
        binding.temperatureChart.postDelayed(() -> showChart(lineChartModel), 100);
        // The int cast truncates: a sum of 151 over 5 days gives 30. With no charted days on a
        // first call the sum is 0, 0.0/0 is NaN and the cast gives 0.
        String average = MessageFormat.format("预计未来{0}天平均最高温度为{1}℃", dayCount, (int) (totalTemperature / dayCount));
        binding.averageTemperatureText.setText(average);

    }

    private void showChart(ChartData lineChartModel) {
        binding.temperatureChart.setChartData(lineChartModel);
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Extras are added only for a non-null model and a non-empty city. When the model is missing,
     * initData leaves the data fields null and bindDailyForecast returns early.
     */
    public static void start(Context context, ModelWeatherHome home, String locationCity) {
        Intent intent = new Intent(context, ForecastDetailActivity.class);
        Bundle bundle = new Bundle();
        if (home != null) {
            bundle.putString(DAY15_DATA_KEY, JsonUtils.toJson(home));
        }
        if (!TextUtils.isEmpty(locationCity)) {
            bundle.putString(LOCATION_CITY_KEY, locationCity);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String json = bundle.getString(DAY15_DATA_KEY);
            if (!TextUtils.isEmpty(json)) {
                homeData = new Gson().fromJson(json, ModelWeatherHome.class);
                dailyData = homeData.getDaily();
                realtimeData = homeData.getRealtime();
            }
            String title = bundle.getString(LOCATION_CITY_KEY);
            if (!TextUtils.isEmpty(title)) binding.titleBar.setTitle(title);
            // The back icon is set only when the Intent carries extras.
            binding.titleBar.setLeftIcon(R.drawable.ic_back, new BackClickListener(this));

        }
        setupPlaceholder();
        bindDailyForecast();

    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; every view reference in this class goes
        // through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forecast_15_day);
    }

    private void setupPlaceholder() {

    }
}
