package app.weather.ui;

import app.core.service.AppServices;

import lib.base.util.Logger;

public class AppApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Debug logging is switched off before the services start.
        Logger.setDebug(false);
        AppServices.init(getApplicationContext());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppServices.release();
    }
}
