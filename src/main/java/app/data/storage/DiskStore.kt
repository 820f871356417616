/*
 * get splits the stored text at its first newline into a class name and JSON, then rebuilds the
 * value as that class.
 */
package app.data.storage

import android.content.Context
import app.weather.ui.JsonCodec
import com.blankj.utilcode.util.Utils

/** Values kept on the device (SharedPreferences), each stored as its class name and JSON. */
object DiskStore {
    private val prefs get() = Utils.getApp().getSharedPreferences("disk_store", Context.MODE_PRIVATE)

    fun get(key: String): Any? {
        val text = prefs.getString(key, null) ?: return null
        val split = text.indexOf('\n')
        // A text with no newline, a class that cannot be loaded or bad JSON all give null, because
        // runCatching catches the error.
        return runCatching { JsonCodec.gson().fromJson(text.substring(split + 1), Class.forName(text.substring(0, split))) }.getOrNull()
    }

    fun put(key: String, value: Any?) {
        // A null value stores a null string, which SharedPreferences treats as removing the key.
        val text = value?.let { it.javaClass.name + "\n" + JsonCodec.gson().toJson(it) }
        prefs.edit().putString(key, text).apply()
    }

    fun getLong(key: String, default: Long) = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
