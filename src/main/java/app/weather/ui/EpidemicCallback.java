/*
 * Handles cached epidemic data for CovidActivity. It converts the data to COVID19, passes the
 * activity's shared item list to its list method, refreshes the adapter and sets the update-time
 * text; only the cache callback is overridden here.
 */
package app.weather.ui;

import app.common.AppSettings;

import com.weather.datadriven.api.bean.COVID19;
import com.weather.datadriven.api.bean.Epidemic;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import lib.kit.util.TimeUtils;

public class EpidemicCallback extends EpidemicListenerAdapter {
    public final CovidActivity owner;

    public EpidemicCallback(CovidActivity activity) {
        owner = activity;
    }

    @Override public void onCache(@NotNull Epidemic data) {
        super.onCache(data);
        CovidActivity.setCovidData(owner, COVID19.fromEpidemic(data));
        CovidActivity.getCovidData(owner).list(CovidActivity.getItems(owner));
        CovidActivity.getAdapter(owner).notifyDataSetChanged();
        // Shows AppSettings.homeDate minus 360000 ms (six minutes) to the minute, so a homeDate of
        // 10:30 reads 10:24.
        String time = "数据更新至" + TimeUtils.dateToString(new Date(AppSettings.homeDate.get() - 360000), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        CovidActivity.getUpdateTimeView(owner).setText(time);
    }
}
