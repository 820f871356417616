package app.ui.lifecycle

import androidx.lifecycle.Lifecycle
import core.weather.biz.page.home.model.LogUtils
import app.weather.ui.LifecyclePresenter
import support.lfp.requestchain.exception.MsgException
import support.lfp.toolkit.NetworkUtils

class NetworkCheckObserver(lifecycle: Lifecycle?) : LifecyclePresenter(lifecycle) {

    override fun doLoad() {
        LogUtils.log("网络状态检查:${NetworkUtils.isConnected()}")
        // isConnected() is called twice, so the logged value and the branch taken can differ if its
        // result changes between calls.
        if (NetworkUtils.isConnected()) onLoadSucceed() else onLoadFailed(MsgException("没有网络,请检查网络是否可用"))
    }
}
