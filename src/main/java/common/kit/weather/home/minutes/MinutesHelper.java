package common.kit.weather.home.minutes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.text.TextUtils;

import app.base.ThreadUtils;
import app.weather.api.ApiManager;
import app.weather.ui.City;
import core.weather.biz.page.home.model.LogUtils;
import core.weather.biz.page.location.LocationManager;

import com.weather.datadriven.api.bean.MinutesRainfallBean;

import lib.kit.chain.request.ChainRequest;

/**
 * The located (GPS) city's minute rainfall of the next two hours. It is loaded from the weather
 * API each time a page starts watching it.
 */
public class MinutesHelper {
    private static final MinutesHelper instance = new MinutesHelper();
    public final LiveData<MinutesRainfallBean> minutesLiveData = new MinutesLiveData();

    public static MinutesHelper getInstance() {
        return instance;
    }

    /** Minutes from now of the index-th sample: the samples spread evenly over two hours. */
    public float getXPosition(int index) {
        MinutesRainfallBean minutes = minutesLiveData.getValue();
        int count = minutes == null || minutes.getPrecipitation_2h() == null ? 0 : minutes.getPrecipitation_2h().length;
        return count == 0 ? index : index * 120f / count;
    }

    private static class MinutesLiveData extends MutableLiveData<MinutesRainfallBean> {
        @Override
        protected void onActive() {
            LocationManager locationManager = LocationManager.getInstance();
            City city = locationManager == null ? null : locationManager.getLocation();
            if (city == null || TextUtils.isEmpty(city.getAdcode())) {
                return;
            }
            ChainRequest<MinutesRainfallBean> request = ApiManager.INSTANCE.getWeatherService().getMinutes(city.getAdcode());
            ThreadUtils.runInBackground(() -> {
                try {
                    postValue(request.execute());
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            });
        }
    }
}
