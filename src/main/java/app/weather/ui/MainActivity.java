/*
 * Hosts the weather home and multi-day forecast tabs and handles location permission and
 * back-press exit. onCreate creates the exit confirmation and sets a MainPagerAdapter on tabView.
 * It registers both tab views in tabController, whose MainTabSelectListener moves the pager, then
 * picks a tab from the Intent's jump target or the saved state and observes LocationViewModel's
 * city list and errors. initData asks for location and storage permissions through a tip dialog
 * shown once; event-bus events switch tabs, set the current city or request location permission.
 * onSaveInstanceState stores the selected tab id that restoreTab reads back.
 */
package app.weather.ui;

import androidx.annotation.NonNull;
import androidx.core.location.LocationManagerCompat;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import core.weather.biz.page.home.model.LogUtils;
import core.weather.biz.page.home.model.WeatherViewModel;
import app.base.function.Action;
import app.common.TabGroup;
import app.core.AppViewModel;
import app.core.main.route.Navigator;
import app.core.permission.PermissionUtils;
import app.data.Prefs;
import app.ui.almanac.model.AlmanacViewModel;
import app.ui.dialog.permission.PermissionTipDialog;
import app.ui.location.model.LocationViewModel;
import app.view.inject.LayoutId;

import c.a0.a.a.d_2;

import com.makemoney.calendar.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weather.widget.ftab.FragmentTabView;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

@LayoutId(R.layout.activity_man2_2)
public class MainActivity extends BaseActivity {

    /**
     * Tab view ids double as pager item keys: MainTabSelectListener passes them to setCurrentItem
     * and MainPagerAdapter picks fragments by them.
     */
    public static final int TAB_WEATHER_ID = R.id.view_TabWeather;
    public static final int TAB_FORECAST_ID = R.id.view_15Day;
    /**
     * Bundle key under which onSaveInstanceState stores the selected tab id for restoreTab.
     */
    private static final String STATE_TAB_KEY = "koasti";
    private FragmentTabView tabView;
    private final TabGroup<TabGroup.ViewTab<View>> tabController = new TabGroup<>();
    private ExitConfirmHelper exitConfirmHelper;
    /**
     * Static accessor through which MainTabSelectListener reaches the private tabView.
     */
    public static FragmentTabView getTabView(MainActivity activity) {
        return activity.tabView;
    }

    /**
     * A jump target in the launch Intent wins. Otherwise the saved tab id is selected, or the
     * weather tab on a fresh start or when no id was saved.
     */
    private void restoreTab(Bundle b) {
        if (handleJumpTarget(getIntent())) {
            return;
        }
        int tabId = b != null ? b.getInt(STATE_TAB_KEY, TAB_WEATHER_ID) : TAB_WEATHER_ID;
        tabController.select(tabId);
    }

    private void setupTabs() {
        tabController.setOnTabSelectedListener(new MainTabSelectListener(this));
        tabController.addTab(new TabGroup.ViewTab<>(findViewById(TAB_WEATHER_ID)));
        tabController.addTab(new TabGroup.ViewTab<>(findViewById(TAB_FORECAST_ID)));
    }

    /**
     * Registered as the activity-result listener in initData and also passed as the callback of
     * LocationDialogFragment.
     */
    private void onPermissionResult(Integer requestCode, Integer resultCode, Intent intent) {
        // Back from the location settings, location starts only if fine location is granted.
        if (requestCode == Navigator.REQUEST_LOCATION_SETTINGS && BaseActivity.isPermissionGranted("android.permission.ACCESS_FINE_LOCATION")) {
            getLocationViewModel().startLocation();
        }
    }

    /**
     * A locate that failed with location services off asks to open them; back from the settings,
     * onPermissionResult locates again.
     */
    private void onLocationError(Throwable error) {
        // Errors that occur while location services are on are ignored here.
        if (!LocationManagerCompat.isLocationEnabled((LocationManager) getSystemService(LOCATION_SERVICE))) {
            new LocationDialogFragment(this::onPermissionResult).show(getSupportFragmentManager(), null);
        }
    }

    /**
     * The window lock token is released only from the callback that exitConfirmHelper.show
     * receives.
     */
    private void runOnWindowLock(WindowLockToken token) {
        exitConfirmHelper.show(() -> {
            token.release();
        });
    }

    private Unit onLocationGranted() {
        getLocationViewModel().startLocation();
        return Unit.INSTANCE;
    }

    private Unit onLocationGrantedFallback() {
        // Starts locating only when PermissionUtils.isGranted accepts the fine and coarse
        // permissions passed together.
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            getLocationViewModel().startLocation();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets locationPending and locationChecked on the application-wide AppViewModel;
     * clearPendingLocationFlag later resets locationPending.
     */
    private void markLocationRequested() {
        getViewModelAtApplication(AppViewModel.class).locationPending = true;
        getViewModelAtApplication(AppViewModel.class).locationChecked = true;
    }

    private void selectWeatherTab() {
        tabController.select(TAB_WEATHER_ID);
    }

    private void requestPermissions(Action action, String[] permissions) {
        requestPermissionsThenRun(action, permissions);
    }

    /**
     * Locating needs fine location here, but the action runs either way.
     */
    private Unit onPermissionGranted(Action action) {
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            getLocationViewModel().startLocation();
        }
        action.call();
        return Unit.INSTANCE;
    }

    private Unit onPermissionAlwaysGranted(Action action) {
        getLocationViewModel().startLocation();
        action.call();
        return Unit.INSTANCE;
    }

    /**
     * Reads the jumpTarget extra. "calendar_yellow" is consumed with no tab change, and "weather"
     * selects the weather tab 200 ms later through tabView; both return true. Any other value, or
     * no extras, returns false.
     */
    private boolean handleJumpTarget(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        String tab = extras.getString("jumpTarget");
        if (!TextUtils.isEmpty(tab)) {
            if ("calendar_yellow".equals(tab)) {
                return true;
            }
            if ("weather".equals(tab)) {
                tabView.postDelayed(() -> {
                    selectWeatherTab();
                }, 200L);
                return true;
            }
        }
        return false;
    }

    /**
     * When PermissionUtils.isGranted returns false for the three permissions, the tip dialog
     * appears only the first time and its confirm button requests them. On later calls, or when
     * the permissions are already granted, onGranted runs directly without a request.
     */
    private void checkAndRequestPermissions(Action onGranted) {
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"};

        if (!PermissionUtils.isGranted(permissions)) {
            // 权限说明对话框只展示一次
            boolean needDialog = Prefs.getBoolean("A-P-D-L-G", true);
            if (needDialog) {
                // The flag is written before the dialog shows, so a dialog dismissed without
                // confirming still counts as shown, and onGranted does not run for that call.
                Prefs.putBoolean("A-P-D-L-G", false);
                new PermissionTipDialog(getContext())
                        .setOnConfirmListener(() -> {
                            requestPermissionsThenRun(onGranted, permissions);
                        })
                        .show();
            } else {
                onGranted.call();
            }
        } else {
            onGranted.call();
        }
    }
    private void requestPermissionsThenRun(Action onGranted, String[] permissions) {
        // The first callback starts locating and runs onGranted; the second goes through
        // onPermissionGranted, which checks fine location first.
        runWithPermissions(() -> {
            getLocationViewModel().startLocation();
            onGranted.call();
            return Unit.INSTANCE;
        }, () -> onPermissionGranted(onGranted), permissions);
    }
    @Override
    public void initData() {

        // The action is empty, so only the permission request and the locating it triggers have
        // any effect.
        this.checkAndRequestPermissions(
                () -> {

                }
        );

        setOnActivityResultListener(this::onPermissionResult);
    }

    public AlmanacViewModel getAlmanacViewModel() {
        return getViewModelAtActivity(AlmanacViewModel.class);
    }


    public AppViewModel getAppViewModel() {
        return getViewModelAtApplication(AppViewModel.class);
    }


    public LocationViewModel getLocationViewModel() {
        return getViewModelAtActivity(LocationViewModel.class);
    }


    /**
     * super.onBackPressed bypasses this class's onBackPressed, which would show the exit
     * confirmation again.
     */
    public void exitApp() {
        d_2.i();
        super.onBackPressed();
    }


    public void clearPendingLocationFlag() {
        if (getAppViewModel().locationPending) {
            getAppViewModel().locationPending = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns early when a full-screen video goes back to its place; otherwise the back press goes
        // through the window lock and the exit confirmation.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        getWindowLock().acquire(token -> runOnWindowLock(token));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // exitApp is the action handed to the exit confirmation helper.
        exitConfirmHelper = ExitConfirmHelper.create(this, this::exitApp);
        new LifecycleWatcher(getLifecycle())
                .observe(this::clearPendingLocationFlag);

        // tabView is assigned before restoreTab because handleJumpTarget posts on it. Tabs are
        // added before restoreTab because selecting needs them.
        tabView = findViewById(R.id.layout_Content);
        tabView.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));

        setupTabs();
        restoreTab(bundle);
        // The home tab follows the user's cities, a located city included.
        getLocationViewModel().cityList.observe(this, cities -> getViewModelAtActivity(WeatherViewModel.class).loadCities());
        getLocationViewModel().locationError.observe(this, this::onLocationError);
    }

    @core.event.bus.Subscribe
    public void onEvent(MessageEvent event) {
        // Events are matched by key. A city id opens the forecast tab for that city, an
        // open-detail event passes its value to Day15ViewModel, and the permission key requests
        // fine and coarse location.
        if (event.getKey().equals("JUMP_WEATHER_15DAY_TAB")) {
            try {
                // A null city list or a value that is not a Long throws here; the exception is
                // logged and the tab is not switched.
                getAlmanacViewModel().setCurrentCity(getLocationViewModel().cityList.getValue().findById((Long) event.getValue()));
                getLocationViewModel().setCurrentCity(getLocationViewModel().cityList.getValue().findById((Long) event.getValue()));
                getViewModelAtActivity(WeatherViewModel.class).loadCities();
                this.tabController.select(TAB_FORECAST_ID);
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        } else if (event.getKey().equals(Navigator.EVENT_OPEN_DETAIL)) {
            getViewModelAtActivity(weather.viewmodel.Day15ViewModel.class).openDay(event.getValue());
            this.tabController.select(TAB_FORECAST_ID);
        } else if (!event.getKey().equals("JUMP_ALMANAC_TAB") && event.getKey().equals("check_location_permission")) {

            getActivity().requestPermission(
                    () -> onLocationGranted(),
                    () -> onLocationGrantedFallback(),
                    () -> markLocationRequested(),
                    PermissionRequester.REQUEST_CODE,
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
            );

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The result is ignored; an Intent without a known jump target changes nothing.
        handleJumpTarget(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location data is refreshed on every resume, not only the first.
        getLocationViewModel().refresh();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);

        // Nothing is saved when no tab is selected, and restoreTab then falls back to the weather
        // tab.
        if (tabController.getSelectedTab() != null) {
            bundle.putInt(STATE_TAB_KEY, tabController.getSelectedId());
        }
    }
}
