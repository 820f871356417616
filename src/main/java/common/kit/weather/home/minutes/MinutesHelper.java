/*
 * Keeps one shared LiveData of minute rainfall. load requests it from the weather service by the
 * city's adcode and posts the answer. getXPosition spreads the samples of the latest value over
 * the two-hour axis.
 */
package common.kit.weather.home.minutes;

import androidx.lifecycle.MutableLiveData;

import android.text.TextUtils;

import app.base.ThreadUtils;
import app.weather.api.ApiManager;
import app.weather.ui.City;
import core.weather.biz.page.home.model.LogUtils;

import com.weather.datadriven.api.bean.MinutesRainfallBean;

import lib.kit.chain.request.ChainRequest;

/**
 * The located (GPS) city's minute rainfall of the next two hours, loaded from the weather API
 * each time the located city is saved.
 */
public class MinutesHelper {
    private static final MinutesHelper instance = new MinutesHelper();
    public final MutableLiveData<MinutesRainfallBean> minutesLiveData = new MutableLiveData<>();

    public static MinutesHelper getInstance() {
        return instance;
    }

    public void load(City city) {
        if (city == null || TextUtils.isEmpty(city.getAdcode())) {
            return;
        }
        ChainRequest<MinutesRainfallBean> request = ApiManager.INSTANCE.getWeatherService().getMinutes(city.getAdcode());
        // The request is built on the caller's thread and run in the background. postValue hands
        // the result to the main thread, and a failure is only logged, so the earlier value stays.
        ThreadUtils.runInBackground(() -> {
            try {
                minutesLiveData.postValue(request.execute());
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        });
    }

    /** Minutes from now of the index-th sample: the samples spread evenly over two hours. */
    public float getXPosition(int index) {
        MinutesRainfallBean minutes = minutesLiveData.getValue();
        int count = minutes == null || minutes.getPrecipitation_2h() == null ? 0 : minutes.getPrecipitation_2h().length;
        // With 60 samples, index 30 gives 30 * 120 / 60 = 60 minutes; with no data the index
        // itself is returned.
        return count == 0 ? index : index * 120f / count;
    }
}
