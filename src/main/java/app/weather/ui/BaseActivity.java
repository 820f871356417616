/*
 * Permission callbacks wait in a map keyed by request code until the system's answer arrives. One
 * activity-result listener at a time receives forwarded results. Subclasses fill in initData,
 * which onPostCreate calls after their own onCreate.
 */
package app.weather.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.function.Action;
import app.core.permission.PermissionUtils;
import app.core.view.inject.ApplicationViewModelOwner;
import app.view.inject.ViewInjector;
import core.event.bus.EventDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of every screen: the content view from the layout annotation, view models, permission
 * requests and their answers, the window lock, and the event bus (a screen with subscriber
 * methods gets the events posted while it exists). initData runs once the screen's onCreate has
 * returned.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Every runWithPermissions call uses this one code. A second call before the answer arrives
     * therefore replaces the first call's callbacks.
     */
    private static final int RUN_WITH_PERMISSIONS_CODE = 2730;

    private final WindowLock windowLock = new WindowLock();
    /**
     * Keyed by request code. An entry lives from the request until its answer and is removed
     * before any callback runs.
     */
    private final SparseArray<PermissionCallbacks> permissionRequests = new SparseArray<>();
    private OnActivityResultListener activityResultListener;

    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private static final class PermissionCallbacks {
        final Function0<Unit> onGranted;
        final Function0<Unit> onDenied;

        PermissionCallbacks(Function0<Unit> onGranted, Function0<Unit> onDenied) {
            this.onGranted = onGranted;
            this.onDenied = onDenied;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = ViewInjector.INSTANCE.getLayoutId(this);
        // With -1 no content view is set here, and the subclass must set one itself.
        if (layoutId != -1) {
            setContentView(layoutId);
        }
        EventDispatcher.getInstance().register(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onStart and state restore, so initData sees the content view and
        // any restored state.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes before super.onDestroy, mirroring the registration after
        // super.onCreate.
        EventDispatcher.getInstance().unregister(this);
        super.onDestroy();
    }

    public void initData() {
    }

    public void onEmptyState() {
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    public WindowLock getWindowLock() {
        return windowLock;
    }

    public <T extends ViewModel> T getViewModelAtActivity(Class<T> modelClass) {
        // A new provider on each call still reads the activity's ViewModelStore, so one class
        // yields the same instance for the activity's life.
        return new ViewModelProvider(this).get(modelClass);
    }

    public <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass) {
        // Requires the Application to implement ApplicationViewModelOwner; otherwise the cast
        // throws ClassCastException.
        return ((ApplicationViewModelOwner) getApplication()).getViewModelAtApplication(modelClass);
    }

    public static boolean isPermissionGranted(String permission) {
        return PermissionUtils.isGranted(permission);
    }

    /**
     * With every permission held, onGranted runs at once and false is returned. Otherwise the
     * system asks the user, onRequested runs (when given), true is returned, and the answer to
     * requestCode later runs onGranted (all granted) or onDenied.
     */
    public boolean requestPermission(Function0<Unit> onGranted, Function0<Unit> onDenied, @Nullable Action onRequested,
                                     int requestCode, String... permissions) {
        // If every permission is already held, onGranted runs synchronously and nothing is stored.
        if (PermissionUtils.isGranted(permissions)) {
            onGranted.invoke();
            return false;
        }
        // A request whose code is already waiting overwrites that entry, so only the newest
        // callbacks receive the answer.
        permissionRequests.put(requestCode, new PermissionCallbacks(onGranted, onDenied));
        // onRequested runs right after the system request starts, before any answer arrives.
        ActivityCompat.requestPermissions(this, permissions, requestCode);
        if (onRequested != null) {
            onRequested.call();
        }
        return true;
    }

    public void runWithPermissions(Function0<Unit> onGranted, Function0<Unit> onDenied, String[] permissions) {
        requestPermission(onGranted, onDenied, null, RUN_WITH_PERMISSIONS_CODE, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallbacks callbacks = permissionRequests.get(requestCode);
        // An answer for a code with no stored callbacks is ignored here.
        if (callbacks == null) {
            return;
        }
        // The entry is removed first, so a callback that asks again with the same code registers
        // afresh instead of being deleted.
        permissionRequests.remove(requestCode);
        // An empty result array, which the system gives when the request is cancelled, counts as
        // denied. Otherwise every entry must be granted: {GRANTED, DENIED} leads to onDenied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        (granted ? callbacks.onGranted : callbacks.onDenied).invoke();
    }

    public void setOnActivityResultListener(OnActivityResultListener listener) {
        // Only one listener is kept. Setting another replaces it, and null stops forwarding.
        this.activityResultListener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultListener != null) {
            activityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
