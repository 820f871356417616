/*
 * factory is the shared holder; getRepository makes a new CityRepository on the application
 * context on each call.
 */
package app.data.cache.holder

import app.weather.ui.CityRepository
import com.blankj.utilcode.util.Utils

/** Hands out the user's city list; each repository reads it from the device. */
class CityRepositoryHolder private constructor() {
    fun getRepository() = CityRepository(Utils.getApp())

    companion object {
        val factory = CityRepositoryHolder()
    }
}
