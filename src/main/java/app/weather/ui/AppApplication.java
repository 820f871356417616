/*
 * Application entry that turns debug logging off and starts the shared app services on create,
 * then releases them on terminate, each after the base class's own work.
 */
package app.weather.ui;

import app.core.service.AppServices;

import core.weather.biz.page.home.model.LogUtils;

public class AppApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.setDebug(false);
        AppServices.init(getApplicationContext());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppServices.release();
    }
}
