/*
 * factory is the shared holder; getLoader builds a new AdLoader on each call.
 */
package app.data.cache.holder

/** Hands out the ad loader. */
class AdLoaderHolder private constructor() {
    fun getLoader(): AdLoader? = AdLoader()

    companion object {
        val factory = AdLoaderHolder()
    }
}
