/*
 * Gives pages a lifecycle owner and a ViewModelProvider over the fragment's host activity, built
 * anew on each access.
 */
package weather.adapter.provider

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.weather.ui.AdapterProvider

/**
 * Pages observe with [owner]; their view models are the activity's, shared with the other tabs.
 */
class LifecycleAdapterProvider(override val owner: LifecycleOwner, private val fragment: Fragment) :
    AdapterProvider {
    override val viewModelProvider: ViewModelProvider
        get() = ViewModelProvider(fragment.requireActivity())
}
