/*
 * Holds the state of one city page on the weather home screen and exposes it to the UI as
 * LiveData: the selected tab, refresh status, home weather, video list, the city itself and the
 * voice state. Creating the object or changing its city shows the cached weather at once and calls
 * refresh. Refresh asks WeatherRepository for online data through WeatherRequestCallback. The
 * refresh status works as a gate: refresh runs only at REFRESH_QUIT, the callback moves it to
 * REFRESH_ING and then to REFRESH_FINISH or REFRESH_FAILURE, and the delayed
 * refreshWithPermissionCheck sets it back. Voice playback speaks a summary built from the current
 * weather through a VoicePlayer.
 */
package app.weather.ui;

import androidx.lifecycle.MutableLiveData;

import android.text.TextUtils;

import core.event.bus.EventDispatcher;
import core.voice.tts.player.VoiceEngine;
import core.voice.tts.player.VoicePlayer;
import core.weather.biz.page.location.LocationManager;
import core.weather.biz.page.home.model.DistrictDetailRequest;
import core.weather.biz.page.home.model.DistrictRequest;
import core.weather.biz.page.home.model.LogUtils;
import app.core.permission.PermissionUtils;
import app.weather.api.ApiManager;
import core.weather.data.StateLiveData;
import core.weather.data.state.refresh.RefreshStatus;
import app.core.util.ResUtils;
import app.core.util.Messages;

import com.hp.shell.R;
import com.weather.datadriven.api.bean.ModelHopeBase;
import com.weather.datadriven.api.bean.ModelWeatherHome;
import com.weather.datadriven.api.bean.WeatherVideo;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import lib.kit.chain.RequestChain;
import lib.kit.chain.node.ChainNode;
import lib.kit.chain.request.ChainRequest;
import app.base.ThreadUtils;
import lib.kit.util.TimeUtils;

import support.lfp.requestchain.exception.MsgException;
import support.lfp.toolkit.NetworkUtils;

public class CityWeather {
    /**
     * getCityId returns this id for a GPS entry that has no city; a SEARCH entry without a city
     * gets NULL_LOCATION_ID.
     */
    public static final String LOCATION_GPS_ID = "GPS";
    public static final String NULL_LOCATION_ID = "NULL";
    /**
     * Non-null only while a broadcast is playing or paused; onSpeechStateChanged clears it when
     * speech stops, so the next toggleVoice creates a new player.
     */
    public VoicePlayer voicePlayer;
    /**
     * GPS entries get location-permission checks when the status is reset, and each refresh saves
     * their city to LocationManager.
     */
    private final LocationType locationType;
    /**
     * 城市更新时标记为 {@code true}
     * <p>
     * 刷新状态重置后根据此值判断是否需要再次刷新
     */
    private boolean needsRefresh = false;
    //BACKGROUND
    public final MutableLiveData<ScrollBarMode> tabLiveData = new StateLiveData<>(ScrollBarMode.TOP);
    //NETWORK
    public final MutableLiveData<RefreshStatus> refreshResultLiveData = new StateLiveData<>(new RefreshStatus(RefreshState.REFRESH_QUIT));
    /**
     * Starts with the repository's cached home for the city, which may be null;
     * WeatherRequestCallback.onCache replaces it with online data.
     */
    public final MutableLiveData<ModelWeatherHome> weatherLiveData = new StateLiveData<>(null);
    /**
     * Null means the videos are not loaded; refresh fetches district detail only while this is
     * null, and updateCity sets it back to null.
     */
    public final MutableLiveData<List<WeatherVideo>> videosLiveData = new StateLiveData<>(null);
    /**
     * Holds this object itself; it is set again when the city or its IP detail changes, so
     * observers read the city again.
     */
    public final MutableLiveData<CityWeather> cityLiveData = new StateLiveData<>(null);
    //VOICE
    public final MutableLiveData<PlayState> playStateLiveData = new StateLiveData<>(PlayState.STOP);
    private City city;


    /**
     * A null city is replaced by an empty City, so the field is non-null from here on; the object
     * then publishes itself, shows cached weather and starts the first refresh.
     */
    public CityWeather(City city, LocationType locationType) {
        if (city == null) {
            city = new City();
        }
        LogUtils.debug(this, MessageFormat.format("城市 - 创建：{0}({1})", city, locationType));
        this.city = city;
        this.locationType = locationType;
        this.cityLiveData.setValue(this);
        this.weatherLiveData.setValue(WeatherRepository.Companion.getLazyInstance().getCachedHome(city));
        this.refresh();
    }


    /**
     * Only a GPS entry with a city updates LocationManager, and only when its singleton is
     * available.
     */
    private void saveLocationCity() {
        if (this.getCurrentCity() != null && this.getLocationType() == LocationType.GPS) {
            LocationManager locationManager = LocationManager.getInstance();
            if (locationManager != null) {
                locationManager.updateLocation(this.getCurrentCity());
            }
        }
    }


    /**
     * An empty adcode skips the request. The chain looks up the district by adcode, hands the
     * result to a DistrictRequest bound to this object, then runs a DistrictDetailRequest that
     * receives the same DistrictRequest instance.
     */
    private void fetchDistrictDetail() {
        final String adcode = this.city.getAdcode();
        if (TextUtils.isEmpty(adcode)) {
            return;
        }
        final DistrictRequest callback = new DistrictRequest(this);
        new RequestChain<>(ApiManager.INSTANCE.getWeatherService().getDistrict(adcode), null)
                .next(callback)
                .next(new DistrictDetailRequest(adcode, callback))
                .start();
    }


    /**
     * Null is always posted; a status equal to the current one by RefreshStatus.equals is dropped,
     * so observers are not notified twice for the same status.
     */
    private void setRefreshState(RefreshStatus state) {
        if (state == null || !state.equals(this.refreshResultLiveData.getValue())) {
            this.refreshResultLiveData.setValue(state);
        }
    }


    /**
     * Runs refreshWithPermissionCheck after 1236 ms; this delayed reset is what lets refresh run
     * again once a request completes.
     */
    private void scheduleRefresh() {
        ThreadUtils.postDelayed(this::refreshWithPermissionCheck, 1236);
    }


    private void setPlayState(PlayState status) {
        LogUtils.debug(this, MessageFormat.format("语音 - 状态:{0}", status));
        this.playStateLiveData.setValue(status);
    }


    /**
     * Static entry points through which WeatherRequestCallback reaches the private status setter
     * and the scheduler.
     */
    public static void updateRefreshState(CityWeather cw, RefreshStatus state) {
        cw.setRefreshState(state);
    }

    public static void scheduleDelayedRefresh(CityWeather cw) {
        cw.scheduleRefresh();
    }

    /**
     * Returns an empty string for a null city; toString relies on it.
     */
    public static String cityToIdMsg(City city) {
        if (city == null) return "";
        return city.toIdMsg();
    }


    /**
     * The status stays REFRESH_QUIT, so refresh is not blocked; the message and an action that
     * posts a permission-check event tell the user why GPS data is missing.
     */
    private RefreshStatus buildLocationFailedState() {
        RefreshStatus state = new RefreshStatus(RefreshState.REFRESH_QUIT);
        state.setMessage("定位失败,请开启定位权限>");
        state.setAction(v -> EventDispatcher.getInstance().post(new PermissionCheckEvent("check_location_permission")));
        return state;
    }




    private RefreshStatus currentRefreshState() {
        return this.refreshResultLiveData.getValue();
    }


    /**
     * Returns null when there is no city or no weather, and toggleVoice treats that as nothing to
     * say.
     */
    private String buildBroadcastText() {
        final City city = this.getCurrentCity();
        final ModelWeatherHome home = this.weatherLiveData.getValue();
        if (city == null || home == null) return null;
        final ModelWeatherHome.BeanRealtime realtime = home.getRealtime();
        final String cityName = city.getDistrict();
        final double tempMin = realtime.getTemperatureMin();
        final double tempMax = realtime.getTemperatureMax();
        final String aqiName = realtime.getAqiEnum().getNames();
        final String direction = realtime.getDirection().getDesc();
        final int level = realtime.getSpeed().getLevel();
        final Skycon skycon_08h_20h = realtime.getSkycon_08h_20h();
        final Skycon skycon_20h_32h = realtime.getSkycon_20h_32h();
        final Skycon skycon = realtime.getSkycon();
        final String weatherText;
        // When the daytime and night skycons match by Skycon.isSame, the current skycon text is
        // spoken; otherwise the two halves are joined with 转.
        if (Skycon.Companion.isSame(skycon_08h_20h, skycon_20h_32h)) {
            weatherText = MessageFormat.format("今日天气 {0}", skycon.getText());
        } else {
            weatherText = MessageFormat.format("今天白天到夜间 {0}转{1}", skycon_08h_20h.getText(), skycon_20h_32h.getText());
        }
        final String appName = ResUtils.getString(R.string.app_name_app);
        // Argument 7, the app name, comes first in the text; the number,0 pattern prints
        // temperatures without decimals, so a minimum of 12.6 is spoken as 13.
        return MessageFormat.format("您好，{7}为您播报：{0} {1} 最低气温{2,number,0}℃，最高气温{3,number,0}℃ {4}{5}级 空气质量{6}", cityName, weatherText, tempMin, tempMax, direction, level, aqiName, appName);
    }

    /**
     * Listener handed to VoicePlayer: true maps to PLAY, and false maps to STOP and drops the
     * player reference.
     */
    private void onSpeechStateChanged(boolean started) {
        this.setPlayState(started ? PlayState.PLAY : PlayState.STOP);
        if (!started) {
            this.voicePlayer = null;
        }
    }


    /**
     * Only a successful result updates the list, and the raw cast stores result.getData() whatever
     * type the bean declares; after a failure videosLiveData stays null, so the next refresh
     * requests district detail again.
     */
    private void handleVideoList(ChainRequest request, ModelHopeBase result) {
        if (result.isSucceed()) {
            ((MutableLiveData) this.videosLiveData).setValue(result.getData());
        }
    }

    ///////////////////////PUBLIC////////////////////////

    public static void requestWithCallback(String adcode, ChainNode callback, ChainRequest request, Throwable error) {
        // Runs only the district lookup for the adcode, followed by the given node, without the
        // detail step that fetchDistrictDetail adds.
        new RequestChain<>(ApiManager.INSTANCE.getWeatherService().getDistrict(adcode), null)
                .next(callback)
                .start();
    }

    /**
     * Resets the status to REFRESH_QUIT, with the location-failed message for a GPS entry that
     * lacks permission, then clears needsRefresh and runs exactly one more refresh if a city
     * change asked for it.
     */
    private void refreshWithPermissionCheck() {
        if (this.isGpsLocation() && !PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) { //没有权限的GPS请求,标记失败
            this.setRefreshState(this.buildLocationFailedState());
        } else {                                                                                                                                                                                         //其它正常请求
            this.setRefreshState(new RefreshStatus(RefreshState.REFRESH_QUIT));
        }
        if (this.needsRefresh) {
            LogUtils.debug(this, "天气 - 需要再次刷新");
            this.needsRefresh = false;
            this.refresh();
        }
    }

    /**
     * Acts only on idle GPS entries, so the status of a running request is never overwritten; it
     * sets or clears the location-failed message according to current permissions.
     */
    public void checkLocationPermission() {
        if (this.isGpsLocation() && this.refreshResultLiveData.getValue().getState() == RefreshState.REFRESH_QUIT) {
            if (!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                this.setRefreshState(this.buildLocationFailedState());
            } else {
                this.setRefreshState(new RefreshStatus(RefreshState.REFRESH_QUIT));
            }
        }
    }

    public void refresh() {
        LogUtils.debug(this, "天气 - 请求天气信息");
        // The constructor and updateCity never store a null city, so this branch only reports
        // failure and retries through the delayed reset.
        if (this.city == null) {
            LogUtils.warn(this, "天气 - 请求失败,未知城市!");
            this.setRefreshState(new RefreshStatus(RefreshState.REFRESH_FAILURE, new MsgException("更新天气失败:未知城市")));
            this.scheduleRefresh();
            return;
        }
        // Any status other than REFRESH_QUIT, including REFRESH_FINISH and REFRESH_FAILURE, blocks
        // a new request until the status is reset.
        if (this.currentRefreshState().getState() != RefreshState.REFRESH_QUIT) {
            LogUtils.warn(this, "天气 - 请求失败,前一次请求未完成!");
            return;
        }
        // District detail is requested only while the videos for the current city are still
        // missing.
        if (this.videosLiveData.getValue() == null) {
            this.fetchDistrictDetail();
        }
        this.saveLocationCity();
        final WeatherRequestCallback callback = new WeatherRequestCallback(this);
        WeatherRepository.Companion.getLazyInstance().loadHomeOnline(this.city, null, LoadModel.ONLINE_ONLY, callback);
    }

    public void updateCity(final City city) {
        if (city == null) return;
        if (this.city.toIdMsg().equals(city.toIdMsg())) return;
        //刷新UI
        LogUtils.debug(this, MessageFormat.format("城市 - 更新：{0}", city));
        this.city = city;
        this.cityLiveData.setValue(this);
        // The new city's cached weather, or none, replaces what was shown, and its videos are
        // fetched again, so no data of the previous city stays under the new one.
        ModelWeatherHome home = WeatherRepository.Companion.getLazyInstance().getCachedHome(city);
        this.weatherLiveData.setValue(home);
        this.videosLiveData.setValue(null);
        if (home != null && city.isIpCity()) {
            city.setIpDetail(home.getLocation());
        }
        // Set before refresh so that, whether a running request refuses this call or the call is
        // accepted, the reset that follows the current request starts one more refresh.
        this.needsRefresh = true;
        this.refresh();
    }

    public void setTab(ScrollBarMode mode) {
        this.tabLiveData.setValue(mode);
    }

    /**
     * Changes the skycon inside the current home object and posts the same instance again so
     * observers redraw; without weather nothing happens.
     */
    public void updateSkycon(Skycon skycon) {
        final ModelWeatherHome home = this.weatherLiveData.getValue();
        if (home != null) {
            home.getRealtime().setSkycon(skycon);
            this.weatherLiveData.setValue(home);
        }
    }

    /**
     * With an existing player this only toggles pause and resume, posting the new state before
     * calling the player; otherwise it needs a network connection and non-empty text before it
     * creates and starts a new player.
     */
    public void toggleVoice() {
        if (this.voicePlayer != null) {
            if (this.voicePlayer.isPaused()) {
                this.setPlayState(PlayState.PLAY);
                this.voicePlayer.resume();
            } else {
                this.setPlayState(PlayState.PAUSE);
                this.voicePlayer.pause();
            }
            return;
        }
        if (!NetworkUtils.isConnected()) {
            LogUtils.warn(this, "语音 -  失败,无网络!");
            Messages.INSTANCE.show("网络异常，请检查网络连接");
            return;
        }
        final String text = this.buildBroadcastText();
        if (TextUtils.isEmpty(text)) {
            LogUtils.warn(this, "语音 -  失败,无播报内容!");
            return;
        }
        (this.voicePlayer = VoiceEngine.getInstance().createPlayer()).setOnPlayListener(this::onSpeechStateChanged);
        this.voicePlayer.speak(text);
    }

    /**
     * Returns the index of the first daily item on the same yyyy-MM-dd day as time, or 0 when
     * there is no weather, no item matches, or formatting throws.
     */
    public int findDayIndex(long time) {
        final ModelWeatherHome home = this.weatherLiveData.getValue();
        if (home != null) {
            try {
                final List<ModelWeatherHome.BeanDaily.BeanItem> items = home.getDaily().getItem();
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                final String key = TimeUtils.format(time, sdf);
                for (int i = 0; i < items.size(); i++) {
                    if (key.equals(TimeUtils.format(items.get(i).getTime(), sdf))) {
                        return i;
                    }
                }
            } catch (Exception e) {
                LogUtils.error(this, e);
            }
        }
        return 0;
    }

    /**
     * Two entries are equal when getCityId matches, and hashCode uses the same id.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return obj instanceof CityWeather && this.getCityId().equals(((CityWeather) obj).getCityId());
    }

    @Override
    public int hashCode() {
        return this.getCityId().hashCode();
    }

    public City getCurrentCity() {
        return this.city;
    }

    /**
     * Without a city, the location type picks a fixed id; with a city, the city's own id is used.
     */
    public String getCityId() {
        if (this.city == null) {
            switch (this.locationType) {
                case GPS:
                    return CityWeather.LOCATION_GPS_ID;
                case SEARCH:
                    return CityWeather.NULL_LOCATION_ID;
            }
        }
        return this.city.getId();
    }

    public String getCityTitle() {
        if (this.city != null) {
            return this.city.getHomeWeatherTitle();
        } else {
            switch (this.locationType) {
                case GPS:
                    return "正在定位...";
                case SEARCH:
                    return "正在获取...";
            }
            return "未知";
        }
    }

    /**
     * Cache timestamp of the city's stored home data, or 0 without a city; WeatherRequestCallback
     * turns it into minutes since publication.
     */
    public long getPublishTime() {
        final City city = this.getCurrentCity();
        if (city == null) return 0;
        return WeatherRepository.Companion.getLazyInstance().getCacheTimestamp(city);
    }

    public String buildForecastSummary() {
        String summary = "";
        final ModelWeatherHome home = this.weatherLiveData.getValue();
        if (home == null || home.getDaily() == null || home.getDaily().getItem() == null) return summary;
        final int count = home.getDaily().getItem().size();
        // total starts at the item count and loses one for each overdue item.
        int total = count;
        int rCount = 0, sCount = 0;
        for (int i = 0; i < count; i++) {
            final ModelWeatherHome.BeanDaily.BeanItem item = home.getDaily().getItem().get(i);
            //当Item被标记为 OVERDUE 时,说明日期已经过了
            if (item.isOverdue()) {
                total--;
                continue;
            }
            final Skycon forecast_am = item.getSkycon_08h_20h();
            final Skycon forecast_pm = item.getSkycon_20h_32h();
            // A day with forecast type 2 in either half counts toward sCount; otherwise type 1 in
            // either half counts toward rCount, so each day is counted at most once.
            if (forecast_am.toForecastType() == 2 || forecast_pm.toForecastType() == 2) {
                sCount++;
            } else if (forecast_am.toForecastType() == 1 || forecast_pm.toForecastType() == 1) {
                rCount++;
            }
        }
        // For example, 15 items with 1 overdue, 4 days in rCount and 3 in sCount give total 14 and
        // the sentence with 14, 4 and 3; when no day is counted, only the total appears.
        if (rCount + sCount > 0) {
            if (rCount > 0 && sCount > 0) {
                summary = MessageFormat.format("预计未来{0}天有{1}天下雨，{2}天下雪", total, rCount, sCount);
            } else if (rCount > 0) {
                summary = MessageFormat.format("预计未来{0}天有{1}天下雨", total, rCount);
            } else if (sCount > 0) {
                summary = MessageFormat.format("预计未来{0}天有{1}天下雪", total, sCount);
            }
        } else {
            summary = MessageFormat.format("预计未来{0}天无降水，天气信息会定期更新，请保持关注~", total);
        }
        return summary;
    }

    public LocationType getLocationType() {
        return this.locationType;
    }

    /**
     * True only for a city with a non-empty adcode, the same condition that fetchDistrictDetail
     * needs.
     */
    public boolean hasAdcode() {
        final City city = this.city;
        if (city == null) return false;
        return !TextUtils.isEmpty(city.getAdcode());
    }

    public boolean isGpsLocation() {
        return this.locationType == LocationType.GPS;
    }

    public boolean isIpCity() {
        if (this.city == null) return false;
        return this.city.isIpCity();
    }

    /**
     * A city's own flag decides; without a city the icon shows for GPS entries with location
     * permission, since isIpCity is false when there is no city.
     */
    public boolean shouldShowGpsIcon() {
        if (this.city != null) return this.city.isShowGpsIco();
        return this.isGpsLocation() && !this.isIpCity() && PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    @Override
    public String toString() {
        return CityWeather.cityToIdMsg(this.getCurrentCity());
    }

    /**
     * Callback target for the video request; it passes the result to handleVideoList.
     */
    public void onHopeResult(ChainRequest request, ModelHopeBase result) {
        this.handleVideoList(request, result);
    }

}
