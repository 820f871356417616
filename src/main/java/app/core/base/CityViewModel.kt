/*
 * Two plain flags, both false at first, that callers set and clear.
 */
package app.core.base

import androidx.lifecycle.ViewModel

/** App-wide flags telling the city screens to refresh and reload their data. */
class CityViewModel : ViewModel() {
    var needRefresh = false
    var needReload = false
}
