/*
 * Keeps each observer's current source in one map, all under the owner given at construction.
 * refresh() replays the values held by those sources.
 */
package app.ui.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Binds observers to LiveData for one owner. An observer is bound to one LiveData at a time:
 * binding it again moves it off the previous one.
 */
class LiveManager(private val owner: LifecycleOwner) {
    private val bindings = LinkedHashMap<Observer<*>, LiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> bind(liveData: LiveData<T>, observer: Observer<T>) {
        // put returns this observer's previous source. Binding the same source again returns early
        // and leaves the existing subscription as it is.
        val previous = bindings.put(observer, liveData) as LiveData<T>?
        if (previous === liveData) return
        previous?.removeObserver(observer)
        liveData.observe(owner, observer)
    }

    /** Sends each bound observer its LiveData's value again (those that hold one). */
    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        // Iterates over a copy, so an observer that binds during onChanged doesn't disturb the
        // loop. The order is that of first binding.
        for ((observer, liveData) in bindings.entries.toList()) {
            // isInitialized is true once a value has been set, even null. A source that was never
            // set is skipped.
            if (liveData.isInitialized) (observer as Observer<Any?>).onChanged(liveData.value)
        }
    }
}
