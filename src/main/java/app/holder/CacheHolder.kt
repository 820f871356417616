/*
 * Exposes a single shared Cache, created in a nested object, through the companion.
 */
package app.holder

import app.weather.ui.Cache

/** 持有全局共享的 Cache 实例。 */
class CacheHolder
private constructor() {
  companion object Factory {
    val cache = InstanceHolder.cache
  }

  object InstanceHolder {
    val cache = Cache()
  }
}
