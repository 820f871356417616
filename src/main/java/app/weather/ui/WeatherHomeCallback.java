/*
 * Observes home-page weather data for one CityWeatherItem. Each change is logged. When both the
 * host's city and the data are present, the data is spread over the item's sections; otherwise a
 * loading message is shown. In both cases the host then refreshes its display. Applying data also
 * compares the repository's cache time for the city with the clock and starts a new fetch when the
 * gap exceeds an hour.
 */
package app.weather.ui;

import androidx.lifecycle.Observer;

import android.text.format.DateUtils;

import app.common.AppSettings;

import core.weather.biz.page.home.model.LogUtils;

import com.weather.datadriven.api.bean.ModelWeatherHome;

import java.text.MessageFormat;

public class WeatherHomeCallback implements Observer<ModelWeatherHome> {

    public final CityWeatherItem host;

    public WeatherHomeCallback(CityWeatherItem host) {
        this.host = host;
    }

    @Override
    public void onChanged(ModelWeatherHome data) {//有数据就可以显示了必须在这里进行处理
        LogUtils.debug(
                "天气首页数据更新",
                MessageFormat.format(":City:{0} , Data:{1}", host.getCity(), data)
        );
        // A null city or null data leads only to the loading message: applyWeatherData is skipped,
        // so no fetch starts from this path.
        if (host.getCity() != null && data != null) {
            applyWeatherData(host.getCity(), data);
        } else {
            ErrorStateHelper.showMessage(CityWeatherItem.getErrorHelper(host), "加载中..");
        }
        host.refreshDisplay();
    }

    public void applyWeatherData(City city, ModelWeatherHome data) {
        if (data != null) {
            LogUtils.info("天气数据更新", "更新天气数据");
            CityWeatherItem.getErrorHelper(host).hide();
            CityWeatherItem.bindWeatherDataFor(host, city, data);
            CityWeatherItem.applyShzs(host, data);
            CityWeatherItem.applySet24Hour(host, data);
            CityWeatherItem.applySet15Day(host, data);
            CityWeatherItem.applyAlert(host, data);
            //获取当前天气的数据
            Skycon skycon = data.getRealtime().getSkycon();
            CityWeatherItem.getWeatherBar(host).setBackgroundColor(0xFF737FFF);
            CityWeatherItem.getMinutesTextView(host).setGradientColors(skycon.getStaticStyle().getStartColor(), skycon.getStaticStyle().getEndColor());
            //缓存超时思路如下:判断是否超过了1小时
            long cacheAge = AppSettings.clock.now() - WeatherRepository.Companion.getLazyInstance().getCacheTime(city);
            // Math.abs also treats a cache time more than an hour in the future as stale. For
            // example, now 10:00 and cached 8:30 gives 90 minutes, which is over 60, so a refresh
            // runs.
            if (Math.abs(cacheAge) > DateUtils.HOUR_IN_MILLIS) {
                //数据过期了
                LogUtils.debug("天气刷新", "天气缓存超时");
                CityWeatherItem.refreshCityWeather(host);
            }
        } else {//天气数据为空
            LogUtils.debug("天气数据更新", "没有天气数据");
            ErrorStateHelper.showMessage(CityWeatherItem.getErrorHelper(host), "正在加载数据...");
            CityWeatherItem.refreshCityWeather(host);
        }
    }
}
