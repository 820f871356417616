/*
 * Shows a short toast over the requester's activity when the location permission step reports an
 * error.
 */
package app.weather.ui

import android.widget.Toast
import app.flow.core.Subscriber

class GpsErrorToastSubscriber(private val requester: LocationRequester) : Subscriber {
    override fun onError(e: Throwable) {
        Toast.makeText(requester.activity, "获取位置信息失败,GPS权限未开启!", Toast.LENGTH_SHORT).show()
    }
}
