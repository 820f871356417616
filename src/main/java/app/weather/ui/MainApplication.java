package app.weather.ui;

import a.u.e0;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.view.inject.AppViewModelOwner;
import app.view.util.ProcessUtils;

/**
 * @description 主入口
 */
public class MainApplication extends Application implements ViewModelStoreOwner, AppViewModelOwner {

    private e0 viewModelFactory;
    private ViewModelStore modelStore;

    /**
     * True only in the process named after the package; other processes of this app get false.
     */
    public boolean isMainProcess(){
        return getPackageName().equals(ProcessUtils.getProcessName(getApplicationContext(), android.os.Process.myPid()));
    }

    @Override
    public <T extends ViewModel> T getViewModelAtApplication(final Class<T> clazz) {
        // Built on the first request and reused for every later one.
        if(viewModelFactory == null){
            viewModelFactory = new e0(this);
        }
        return viewModelFactory.a(clazz);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Created lazily; every later call returns this same store.
        if(modelStore == null){
            modelStore = new ViewModelStore();
        }
        return modelStore;
    }
}
