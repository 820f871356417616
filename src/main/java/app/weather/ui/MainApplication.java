/*
 * Application subclass that also owns a single ViewModelStore, so view models can be scoped to the
 * whole process rather than to one screen.
 */
package app.weather.ui;

import androidx.lifecycle.ViewModelProvider;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.view.inject.ApplicationViewModelOwner;
import app.view.util.ProcessUtils;

/**
 * @description 主入口
 */
public class MainApplication extends Application implements ViewModelStoreOwner, ApplicationViewModelOwner {

    private ViewModelProvider viewModelProvider;
    private ViewModelStore modelStore;

    /**
     * Returns true when the current process's name equals the package name, which is the name of
     * the app's default process.
     */
    public boolean isMainProcess(){
        return getPackageName().equals(ProcessUtils.getProcessName(getApplicationContext(), android.os.Process.myPid()));
    }

    @Override
    public <T extends ViewModel> T getViewModelAtApplication(final Class<T> clazz) {
        // The provider is created on the first request. Because it is built from this owner, it
        // calls getViewModelStore, which creates the store lazily as well, so repeated requests
        // for one class return the same instance.
        if(viewModelProvider == null){
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(clazz);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        if(modelStore == null){
            modelStore = new ViewModelStore();
        }
        return modelStore;
    }
}
