/*
 * Wraps the inflated fragment_city_weather hierarchy so callers reach its twenty named views
 * through typed final fields instead of repeated lookups. Callers either use inflate, which builds
 * the tree and hands its root to bind, or call bind directly on a view tree they already have.
 * bind resolves each required id under the root in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names that resource. The private constructor sets the
 * fields once and nothing changes them afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.makemoney.calendar.R;
import com.weather.app.ui.homeweather.widget.RotateImageView;
import com.weather.widget.ViewPagerIndicator;
import com.weather.widget.weather.bg.WBGHybridView;

/**
 * fragment_city_weather 布局的视图绑定类
 */
public final class CityWeatherBinding implements ViewBinding {

    /**
     * The root view of the associated layout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 天气背景图
     */
    @NonNull
    public final WBGHybridView weatherBackground;

    /**
     * ViewPager
     */
    @NonNull
    public final app.weather.ui.WeatherViewPager viewPager;

    /**
     * ViewPager 指示器
     */
    @NonNull
    public final ViewPagerIndicator viewPagerIndicator;

    /**
     * Looked up by R.id.layout_Root; bind only requires that it exists.
     */
    @NonNull
    public final CoordinatorLayout layoutRoot;

    /**
     * Found by R.id.content_layout, the first id bind checks, so a layout missing it fails before
     * any other lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Found by R.id.layout_BackWeather; it shares the ConstraintLayout type with contentLayout, so
     * swapping the two in the constructor call would still compile.
     */
    @NonNull
    public final ConstraintLayout layoutBackWeather;

    /**
     * Found by R.id.view_BackWeather_Title.
     */
    @NonNull
    public final TextView backWeatherTitle;

    /**
     * Found by R.id.view_BackWeather_WeatherIco; it is one of six ImageView fields, so its
     * position in the constructor call matters more than its type.
     */
    @NonNull
    public final ImageView backWeatherIcon;

    /**
     * 天气refresh图标
     */
    @NonNull
    public final RotateImageView weatherRefreshIcon;

    /**
     * 天气图标
     */
    @NonNull
    public final ImageView weatherIcon;

    /**
     * 天气图标容器
     */
    @NonNull
    public final FrameLayout layoutWeatherIco;

    /**
     * GPS 定位图标
     */
    @NonNull
    public final ImageView gpsIcon;

    /**
     * 天气温度
     */
    @NonNull
    public final TextView weatherTemperature;

    /**
     * 天气城市
     */
    @NonNull
    public final TextView weatherCityName;

    /**
     * Found by R.id.view_WeatherRefresh_Title.
     */
    @NonNull
    public final TextView weatherRefreshTitle;

    /**
     * ConstraintLayout Group found by R.id.layout_WeatherRefresh; a Group draws nothing itself,
     * and setting its visibility sets the visibility of each view it references.
     */
    @NonNull
    public final Group layoutWeatherRefresh;

    /**
     * 城市管理入口
     */
    @NonNull
    public final View cityManager;

    /**
     * Found by R.id.view_covid19.
     */
    @NonNull
    public final ImageView covid19Icon;

    /**
     * 添加天气
     */
    @NonNull
    public final ImageView addWeatherButton;

    /**
     * Found by R.id.view_Feed, the tenth id that bind checks.
     */
    @NonNull
    public final ImageView feedIcon;

    /**
     * Only bind calls this, and it passes the views by position in the same order it looks them
     * up. Because several parameters share a type, the compiler cannot catch two swapped
     * arguments, so this list and the call in bind must stay aligned.
     */
    private CityWeatherBinding(@NonNull FrameLayout rootView,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull ConstraintLayout layoutBackWeather,
                               @NonNull CoordinatorLayout layoutRoot,
                               @NonNull FrameLayout layoutWeatherIco,
                               @NonNull Group layoutWeatherRefresh,
                               @NonNull TextView backWeatherTitle,
                               @NonNull ImageView backWeatherIcon,
                               @NonNull View cityManager,
                               @NonNull ImageView covid19Icon,
                               @NonNull ImageView feedIcon,
                               @NonNull app.weather.ui.WeatherViewPager viewPager,
                               @NonNull ViewPagerIndicator viewPagerIndicator,
                               @NonNull ImageView addWeatherButton,
                               @NonNull WBGHybridView weatherBackground,
                               @NonNull TextView weatherCityName,
                               @NonNull ImageView gpsIcon,
                               @NonNull ImageView weatherIcon,
                               @NonNull RotateImageView weatherRefreshIcon,
                               @NonNull TextView weatherRefreshTitle,
                               @NonNull TextView weatherTemperature) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.layoutBackWeather = layoutBackWeather;
        this.layoutRoot = layoutRoot;
        this.layoutWeatherIco = layoutWeatherIco;
        this.layoutWeatherRefresh = layoutWeatherRefresh;
        this.backWeatherTitle = backWeatherTitle;
        this.backWeatherIcon = backWeatherIcon;

        this.cityManager = cityManager;
        this.covid19Icon = covid19Icon;
        this.feedIcon = feedIcon;

        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
        this.addWeatherButton = addWeatherButton;
        this.weatherBackground = weatherBackground;
        this.weatherCityName = weatherCityName;
        this.gpsIcon = gpsIcon;
        this.weatherIcon = weatherIcon;
        this.weatherRefreshIcon = weatherRefreshIcon;
        this.weatherRefreshTitle = weatherRefreshTitle;
        this.weatherTemperature = weatherTemperature;
    }


    /**
     * Returns the view bind was given, narrowed to FrameLayout by the cast there; it is either the
     * freshly inflated root or a tree the caller supplied.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to build layout params from,
     * and the caller must add the root to a container itself.
     */
    @NonNull
    public static CityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局文件实例化 View
     * <p>
     * R.layout.fragment_city_weather
     */
    @NonNull
    public static CityWeatherBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can derive layout params for the root. attachToRoot
        // stays false because true would make inflate return the parent, and bind needs the new
        // root.
        View root = inflater.inflate(R.layout.fragment_city_weather, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a FrameLayout; any other root type throws ClassCastException at
     * construction, after all twenty lookups have passed.
     */
    @NonNull
    public static CityWeatherBinding bind(@NonNull View rootView) {
        // 依次查找各个必需视图，缺失时跳出并抛出带资源名的异常
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so the code
        // after the block runs only when a view is missing. The label and the String below can
        // share a name because Java keeps labels and variables in separate namespaces.
        missingId:
        {

            // id is assigned before each lookup so that it still holds the failing id after a
            // break. For example, if only layout_Root is absent, the first two checks pass, id
            // becomes R.id.layout_Root, and that is the id reported.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) break missingId;

            id = R.id.layout_BackWeather;
            ConstraintLayout layoutBackWeather = rootView.findViewById(id);
            if (layoutBackWeather == null) break missingId;


            id = R.id.layout_Root;
            CoordinatorLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) break missingId;

            id = R.id.layout_Weather_Ico;
            FrameLayout layoutWeatherIco = rootView.findViewById(id);
            if (layoutWeatherIco == null) break missingId;

            id = R.id.layout_WeatherRefresh;
            Group layoutWeatherRefresh = rootView.findViewById(id);
            if (layoutWeatherRefresh == null) break missingId;

            id = R.id.view_BackWeather_Title;
            TextView backWeatherTitle = rootView.findViewById(id);
            if (backWeatherTitle == null) break missingId;

            id = R.id.view_BackWeather_WeatherIco;
            ImageView backWeatherIcon = rootView.findViewById(id);
            if (backWeatherIcon == null) break missingId;

            id = R.id.view_CityManager;
            View cityManager = rootView.findViewById(id);
            if (cityManager == null) break missingId;

            id = R.id.view_covid19;
            ImageView covid19Icon = rootView.findViewById(id);
            if (covid19Icon == null) break missingId;

            id = R.id.view_Feed;
            ImageView feedIcon = rootView.findViewById(id);
            if (feedIcon == null) break missingId;

            id = R.id.view_ViewPager;
            app.weather.ui.WeatherViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) break missingId;

            id = R.id.view_ViewPagerIndicator;
            ViewPagerIndicator viewPagerIndicator = rootView.findViewById(id);

            if (viewPagerIndicator == null) break missingId;
            id = R.id.view_Weather_Add;
            ImageView addWeatherButton = rootView.findViewById(id);
            if (addWeatherButton == null) break missingId;

            id = R.id.view_WeatherBackground;
            WBGHybridView weatherBackground = rootView.findViewById(id);
            if (weatherBackground == null) break missingId;

            id = R.id.view_Weather_CityName;
            TextView weatherCityName = rootView.findViewById(id);
            if (weatherCityName == null) break missingId;

            id = R.id.view_Weather_GpsIco;
            ImageView gpsIcon = rootView.findViewById(id);
            if (gpsIcon == null) break missingId;

            id = R.id.view_Weather_Ico;
            ImageView weatherIcon = rootView.findViewById(id);
            if (weatherIcon == null) break missingId;

            id = R.id.view_WeatherRefresh_Ico;
            RotateImageView weatherRefreshIcon = rootView.findViewById(id);
            if (weatherRefreshIcon == null) break missingId;

            id = R.id.view_WeatherRefresh_Title;
            TextView weatherRefreshTitle = rootView.findViewById(id);
            if (weatherRefreshTitle == null) break missingId;

            id = R.id.view_Weather_Tempe;
            TextView weatherTemperature = rootView.findViewById(id);
            if (weatherTemperature == null) break missingId;

            // This line is reached only when all twenty lookups are non-null.
            return new CityWeatherBinding((FrameLayout) rootView, contentLayout, layoutBackWeather, layoutRoot, layoutWeatherIco, layoutWeatherRefresh, backWeatherTitle, backWeatherIcon, cityManager, covid19Icon, feedIcon, viewPager, viewPagerIndicator, addWeatherButton, weatherBackground, weatherCityName, gpsIcon, weatherIcon, weatherRefreshIcon, weatherRefreshTitle, weatherTemperature);
        }
        // getResourceName turns the numeric id into its package:id/entry name, so the message
        // names the view rather than giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
