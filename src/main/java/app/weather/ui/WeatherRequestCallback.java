/*
 * Carries the outcome of one online home-weather request back into a CityWeather. It moves the
 * refresh status through REFRESH_ING and then REFRESH_FINISH or REFRESH_FAILURE, publishes the new
 * weather, and on completion schedules the delayed reset that lets the next refresh run.
 */
package app.weather.ui;

import android.text.format.DateUtils;

import core.weather.biz.page.home.model.LogUtils;
import core.weather.data.state.refresh.RefreshStatus;
import app.common.AppSettings;

import com.weather.datadriven.api.bean.ModelWeatherHome;

import java.text.MessageFormat;

import org.jetbrains.annotations.NotNull;

public class WeatherRequestCallback extends NoOpHomeListener {
    public final CityWeather weatherModel;

    public WeatherRequestCallback(CityWeather weatherModel) {
        this.weatherModel = weatherModel;
    }

    @Override
    public void onStart() {
        LogUtils.debug(this.weatherModel, "天气 - [开始请求]");
        CityWeather.updateRefreshState(this.weatherModel, new RefreshStatus(RefreshState.REFRESH_ING));
    }

    /**
     * Posts REFRESH_FINISH with the age of the data; for example, a server time 300000 ms past the
     * cache timestamp gives 5 minutes. An IP city then also takes its detail from the result, and
     * cityLiveData is posted again.
     */
    @Override
    public void onCache(@NotNull ModelWeatherHome cached) {
        LogUtils.debug(this.weatherModel, "天气 - 请求成功");
        final RefreshStatus state = new RefreshStatus(RefreshState.REFRESH_FINISH);
        final long timestamp = this.weatherModel.getPublishTime();
        if (timestamp > 0) {
            state.setMessage(MessageFormat.format("发布时间：{0,number,0}分钟前", (AppSettings.INSTANCE.getServerTime() - timestamp) / DateUtils.MINUTE_IN_MILLIS));
        }
        CityWeather.updateRefreshState(this.weatherModel, state);
        // 发送刷新信号！！！
        this.weatherModel.weatherLiveData.setValue(cached);
        if (this.weatherModel.getCurrentCity().isIpCity()) {
            this.weatherModel.getCurrentCity().setIpDetail(cached.getLocation());
            this.weatherModel.cityLiveData.setValue(this.weatherModel.cityLiveData.getValue());
        }
    }

    /**
     * Schedules the delayed reset to REFRESH_QUIT; without it the status would stay REFRESH_FINISH
     * and refresh would refuse later calls.
     */
    @Override
    public void onComplete() {
        CityWeather.scheduleDelayedRefresh(this.weatherModel);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        LogUtils.error(this.weatherModel, e);
        CityWeather.updateRefreshState(this.weatherModel, new RefreshStatus(RefreshState.REFRESH_FAILURE, e));
    }
}
