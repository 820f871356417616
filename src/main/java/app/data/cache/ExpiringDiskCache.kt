package app.data.cache

import app.common.util.EncodeUtils
import app.common.AppSettings
import app.data.storage.DiskStore
import app.weather.ui.CacheRequest
import app.weather.ui.CacheStore
import app.weather.ui.JsonCodec

abstract class ExpiringDiskCache : CacheStore() {

    override fun load(subscribe: CacheRequest?): Any? {
        val token = subscribe?.key() ?: return null
        // The same JSON-then-encode key is built in load, save and getCacheTime so they address
        // one entry.
        val encode = EncodeUtils.encode(JsonCodec.gson().toJson(token))
        val expiry = subscribe.expiry()
        // Zero or negative expiry means the entry never expires.
        if (expiry <= 0) return DiskStore.get(encode)
        val cacheTime = DiskStore.getLong("CT_$encode", -1)
        // An entry with no stored timestamp is treated as fresh.
        if (cacheTime == -1L) return DiskStore.get(encode)
        val now = AppSettings.currentTime()
        // Saved at 1000 with expiry 500: still returned at 1500, null at 1501.
        return if (now - cacheTime <= expiry) DiskStore.get(encode) else null
    }

    override fun save(subscribe: CacheRequest?, t: Any?) {
        val token = subscribe?.key() ?: return
        val encode = EncodeUtils.encode(JsonCodec.gson().toJson(token))
        DiskStore.putLong("CT_$encode", AppSettings.currentTime())
        DiskStore.put(encode, t)
    }

    fun getCacheTime(subscribe: CacheRequest?): Long {
        val token = subscribe?.key() ?: return -1
        val encode = EncodeUtils.encode(JsonCodec.gson().toJson(token))
        return DiskStore.getLong("CT_$encode", -1)
    }
}
