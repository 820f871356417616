/*
 * Keeps values on disk under a key made by JSON-serialising the request key and encoding it with
 * EncodeUtils, and stores the save time beside each value under the same key prefixed with CT_.
 * load checks that time against the request's expiry.
 */
package app.data.cache

import app.common.util.EncodeUtils
import app.common.AppSettings
import app.data.storage.DiskStore
import app.weather.ui.CacheRequest
import app.weather.ui.CacheStore
import app.weather.ui.JsonCodec

abstract class ExpiringDiskCache : CacheStore() {

    override fun load(request: CacheRequest?): Any? {
        val token = request?.key() ?: return null
        val key = EncodeUtils.encode(JsonCodec.gson().toJson(token))
        val expiry = request.expiry()
        // A non-positive expiry skips the age check, and so does a missing save time just below.
        if (expiry <= 0) return DiskStore.get(key)
        val cacheTime = DiskStore.getLong("CT_$key", -1)
        if (cacheTime == -1L) return DiskStore.get(key)
        val now = AppSettings.currentTime()
        // Example: a value saved at 1000 with expiry 500 is returned at 1500 (500 <= 500) and
        // gives null at 1501.
        return if (now - cacheTime <= expiry) DiskStore.get(key) else null
    }

    override fun save(request: CacheRequest?, value: Any?) {
        val token = request?.key() ?: return
        val key = EncodeUtils.encode(JsonCodec.gson().toJson(token))
        DiskStore.putLong("CT_$key", AppSettings.currentTime())
        DiskStore.put(key, value)
    }

    fun getCacheTime(request: CacheRequest?): Long {
        val token = request?.key() ?: return -1
        val key = EncodeUtils.encode(JsonCodec.gson().toJson(token))
        return DiskStore.getLong("CT_$key", -1)
    }
}
