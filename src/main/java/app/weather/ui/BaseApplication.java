/*
 * Application base that is its own ViewModelStoreOwner, so view models fetched through it live as
 * long as the application object and are shared by every caller. The store and the provider are
 * each created lazily on first use.
 */
package app.weather.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Application;

import app.core.view.inject.ApplicationViewModelOwner;

/**
 * 基础Application
 */
public abstract class BaseApplication extends Application implements ViewModelStoreOwner, ApplicationViewModelOwner {

    private ViewModelProvider applicationViewModelProvider;
    private ViewModelStore viewModelStore;

    @Override
    public <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass) {
        if (applicationViewModelProvider == null) {
            // The provider takes its store from getViewModelStore, creating it if needed; asking
            // again for the same class returns the instance already held in that store.
            applicationViewModelProvider = new ViewModelProvider(this);
        }

        return applicationViewModelProvider.get(modelClass);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }

        return viewModelStore;
    }
}
