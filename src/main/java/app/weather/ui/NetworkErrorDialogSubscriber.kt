/*
 * When the network check fails, shows a dialog on the requester's activity saying no network is
 * available; OK only dismisses it.
 */
package app.weather.ui

import app.flow.core.Subscriber
import com.makemoney.calendar.R

class NetworkErrorDialogSubscriber(private val requester: LocationRequester) : Subscriber {
    override fun onError(e: Throwable) {
        val dialog = TipsDialog(requester.activity)
        dialog.setTitle("定位失败")
        dialog.message = "没有网络,请检查网络是否可用."
        dialog.setButton(R.string.text_ok) {
            dialog.dismiss()
        }
        dialog.show()
    }
}
