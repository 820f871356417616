/*
 * Shows a progress dialog while the location client locates the device, hands the City to the
 * callback, then closes the dialog; cancel finishes the presenter.
 */
package app.weather.ui

import androidx.lifecycle.Lifecycle
import app.data.cache.location.LocationClient
import com.makemoney.calendar.R

class LocatingPresenter(val activity: BaseActivity, lifecycle: Lifecycle?) : LifecyclePresenter(lifecycle) {
    var locationClient: LocationClient? = WeatherRepository.singleton.locationClient
    var callback: ((City) -> Unit)? = null

    val tipsDialog: TipsDialog by lazy { TipsDialog(activity).apply { setIcon(R.drawable.ic_dialog_logo_1)}  }

    init {
        tipsDialog.setTitle("正在定位")
        tipsDialog.message = "请稍后，正在确定当前位置"
        tipsDialog.setButton(R.string.text_cancel) { finish() }
        // The dismiss task is registered here so closing the dialog is not left to the success
        // path alone.
        addTask { tipsDialog.dismiss() }
    }

    fun withCallback(call: (City) -> Unit): LocatingPresenter {
        callback = call
        return this
    }

    override fun subscribe() {
        tipsDialog.show()
        val client = locationClient
        // With no client the dialog is still shown and nothing is located here.
        if (client != null) {
            // On success the callback runs before the dialog closes; failures go to onLoadFailed.
            client.locate({
                callback?.invoke(it)
                tipsDialog.dismiss()
            }, lifecycle) { onLoadFailed(it) }
        }
    }
}
