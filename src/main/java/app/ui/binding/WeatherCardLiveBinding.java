/*
 * Holds typed references to the views of one weather card layout with a ConstraintLayout root:
 * containers for today, tomorrow and detail areas, text views for current, today and tomorrow
 * readings, an alert list, rainfall views, a TTSView and a ClickableFrameLayout. Both inflate
 * overloads end in bind, which looks up twenty-three child views by id in a fixed order, stops at
 * the first one not found and throws an exception naming it. When bind returns, every final field
 * holds a view from that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.weather.ui.ClickableFrameLayout;

import com.makemoney.calendar.R;
import com.third.party.tts.widget.TTSView;
import com.weather.widget.weather.MinutesRainfallTextView;
import com.weather.widget.weather.MinutesRainfallView;

public final class WeatherCardLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout todayWeatherBy15Day;

  @NonNull
  public final ConstraintLayout todayWeatherDetail;

  @NonNull
  public final ConstraintLayout tomorrowWeatherBy15Day;

  @NonNull
  public final RecyclerView alertRecyclerView;

  @NonNull
  public final TextView aqi;

  @NonNull
  public final TextView aqiToday;

  @NonNull
  public final TextView aqiTomorrow;

  @NonNull
  public final ClickableFrameLayout floatAdContainer;

  @NonNull
  public final TextView highWeatherDay;

  @NonNull
  public final TextView highWeatherNight;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final MinutesRainfallView minutesWeather;

  @NonNull
  public final MinutesRainfallTextView minutesWeatherDetail;

  @NonNull
  public final ConstraintLayout minutesWeatherDetailLayout;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView temperatureToday;

  @NonNull
  public final TextView temperatureTomorrow;

  @NonNull
  public final TTSView ttsView;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView weatherToday;

  @NonNull
  public final TextView weatherTomorrow;

  @NonNull
  public final TextView wind;

  @NonNull
  public final TextView windValue;

  /**
   * Only stores references; its parameter order differs from the lookup order in bind and must
   * match the argument list in bind's return exactly, since many parameters share the type
   * TextView and a swap would compile yet bind the wrong views.
   */
  private WeatherCardLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout todayWeatherBy15Day, @NonNull ConstraintLayout todayWeatherDetail,
      @NonNull ConstraintLayout tomorrowWeatherBy15Day, @NonNull RecyclerView alertRecyclerView,
      @NonNull TextView aqi, @NonNull TextView aqiToday, @NonNull TextView aqiTomorrow,
      @NonNull ClickableFrameLayout floatAdContainer, @NonNull TextView highWeatherDay,
      @NonNull TextView highWeatherNight, @NonNull TextView humidity,
      @NonNull MinutesRainfallView minutesWeather,
      @NonNull MinutesRainfallTextView minutesWeatherDetail,
      @NonNull ConstraintLayout minutesWeatherDetailLayout, @NonNull TextView temperature,
      @NonNull TextView temperatureToday, @NonNull TextView temperatureTomorrow,
      @NonNull TTSView ttsView, @NonNull TextView weather, @NonNull TextView weatherToday,
      @NonNull TextView weatherTomorrow, @NonNull TextView wind, @NonNull TextView windValue) {
    this.rootView = rootView;
    this.todayWeatherBy15Day = todayWeatherBy15Day;
    this.todayWeatherDetail = todayWeatherDetail;
    this.tomorrowWeatherBy15Day = tomorrowWeatherBy15Day;
    this.alertRecyclerView = alertRecyclerView;
    this.aqi = aqi;
    this.aqiToday = aqiToday;
    this.aqiTomorrow = aqiTomorrow;
    this.floatAdContainer = floatAdContainer;
    this.highWeatherDay = highWeatherDay;
    this.highWeatherNight = highWeatherNight;
    this.humidity = humidity;
    this.minutesWeather = minutesWeather;
    this.minutesWeatherDetail = minutesWeatherDetail;
    this.minutesWeatherDetailLayout = minutesWeatherDetailLayout;
    this.temperature = temperature;
    this.temperatureToday = temperatureToday;
    this.temperatureTomorrow = temperatureTomorrow;
    this.ttsView = ttsView;
    this.weather = weather;
    this.weatherToday = weatherToday;
    this.weatherTomorrow = weatherTomorrow;
    this.wind = wind;
    this.windValue = windValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCardLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container is available to build layout params for the root from its
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot is
    // false here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_city_weather_item_card_live, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent; the lookups in
      // bind search only within root, so attaching first does not change what they find.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCardLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest; for example, with both view_Aqi and view_Wind missing, the check for view_Aqi
      // breaks first and view_Wind is never looked up.
      id = R.id.click_TodayWeatherBy15Day;
      // findViewById is generic, so each assignment casts to the field's type; a view of another
      // class under this id throws ClassCastException here rather than giving null.
      ConstraintLayout todayWeatherBy15Day = rootView.findViewById(id);
      if (todayWeatherBy15Day == null) {
        break missingId;
      }

      id = R.id.click_TodayWeatherDetail;
      ConstraintLayout todayWeatherDetail = rootView.findViewById(id);
      if (todayWeatherDetail == null) {
        break missingId;
      }

      id = R.id.click_TomorrowWeatherBy15Day;
      ConstraintLayout tomorrowWeatherBy15Day = rootView.findViewById(id);
      if (tomorrowWeatherBy15Day == null) {
        break missingId;
      }

      id = R.id.fl_bxm_float;
      ClickableFrameLayout floatAdContainer = rootView.findViewById(id);
      if (floatAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_MinutesWeatherDetail;
      ConstraintLayout minutesWeatherDetailLayout = rootView.findViewById(id);
      if (minutesWeatherDetailLayout == null) {
        break missingId;
      }

      // The v_hwd and v_hwn ids fill highWeatherDay and highWeatherNight; an id changed in the
      // layout must be changed here too or bind fails at this step.
      id = R.id.v_hwd;
      TextView highWeatherDay = rootView.findViewById(id);
      if (highWeatherDay == null) {
        break missingId;
      }

      id = R.id.v_hwn;
      TextView highWeatherNight = rootView.findViewById(id);
      if (highWeatherNight == null) {
        break missingId;
      }

      id = R.id.view_AlertRecyclerView;
      RecyclerView alertRecyclerView = rootView.findViewById(id);
      if (alertRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_Aqi;
      TextView aqi = rootView.findViewById(id);
      if (aqi == null) {
        break missingId;
      }

      id = R.id.view_Humidity;
      TextView humidity = rootView.findViewById(id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.view_MinutesWeather;
      MinutesRainfallView minutesWeather = rootView.findViewById(id);
      if (minutesWeather == null) {
        break missingId;
      }

      id = R.id.view_MinutesWeatherDetail;
      MinutesRainfallTextView minutesWeatherDetail = rootView.findViewById(id);
      if (minutesWeatherDetail == null) {
        break missingId;
      }

      id = R.id.view_TTSView;
      TTSView ttsView = rootView.findViewById(id);
      if (ttsView == null) {
        break missingId;
      }

      id = R.id.view_Temperature;
      TextView temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.view_Temperature_ToDay;
      TextView temperatureToday = rootView.findViewById(id);
      if (temperatureToday == null) {
        break missingId;
      }

      id = R.id.view_Temperature_Tomorrow;
      TextView temperatureTomorrow = rootView.findViewById(id);
      if (temperatureTomorrow == null) {
        break missingId;
      }

      // aqiToday and aqiTomorrow are looked up after the temperature views even though their
      // fields sit next to aqi; reordering these blocks changes only which id a failure reports.
      id = R.id.view_ToDay_AQI_Value;
      TextView aqiToday = rootView.findViewById(id);
      if (aqiToday == null) {
        break missingId;
      }

      id = R.id.view_Tomorrow_AQI_Value;
      TextView aqiTomorrow = rootView.findViewById(id);
      if (aqiTomorrow == null) {
        break missingId;
      }

      id = R.id.view_Weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.view_Weather_ToDay;
      TextView weatherToday = rootView.findViewById(id);
      if (weatherToday == null) {
        break missingId;
      }

      id = R.id.view_Weather_Tomorrow;
      TextView weatherTomorrow = rootView.findViewById(id);
      if (weatherTomorrow == null) {
        break missingId;
      }

      id = R.id.view_Wind;
      TextView wind = rootView.findViewById(id);
      if (wind == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty-three lookups succeeded.
      id = R.id.view_WindValue;
      TextView windValue = rootView.findViewById(id);
      if (windValue == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout itself, not merely to
      // contain one; another root type throws ClassCastException here after all child lookups have
      // passed.
      return new WeatherCardLiveBinding((ConstraintLayout) rootView, todayWeatherBy15Day,
          todayWeatherDetail, tomorrowWeatherBy15Day, alertRecyclerView, aqi, aqiToday, aqiTomorrow,
          floatAdContainer, highWeatherDay, highWeatherNight, humidity, minutesWeather,
          minutesWeatherDetail, minutesWeatherDetailLayout, temperature, temperatureToday,
          temperatureTomorrow, ttsView, weather, weatherToday, weatherTomorrow, wind, windValue);
    }
    // id still holds the value set by the failing step, so the message names the exact view that
    // was missing; the name is resolved through the resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
