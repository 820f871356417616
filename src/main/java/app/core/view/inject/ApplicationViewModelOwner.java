package app.core.view.inject;

import androidx.lifecycle.ViewModel;

/**
 * An application that keeps view models for the whole process.
 */
public interface ApplicationViewModelOwner {
    <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass);
}
