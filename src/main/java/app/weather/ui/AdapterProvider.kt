/*
 * Pages get their lifecycle owner, which may be null, and a shared ViewModelProvider through this
 * interface.
 */
package app.weather.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

/**
 * Gives a page adapter the owner its pages observe with and the view models they share.
 */
interface AdapterProvider {
    val owner: LifecycleOwner?

    val viewModelProvider: ViewModelProvider
}
