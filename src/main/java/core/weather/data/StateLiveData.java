/*
 * Observers registered before any setValue still receive the constructor's value.
 */
package core.weather.data;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData that starts with a state.
 */
public class StateLiveData<T> extends MutableLiveData<T> {
    public StateLiveData(T initial) {
        super(initial);
    }
}
