/*
 * Each load calls notifyStart, then notifyError with a MsgException, then notifyComplete, all
 * before it returns.
 */
package app.data.cache.holder

import app.weather.ui.LoadRequest
import support.lfp.requestchain.exception.MsgException

/** Plain ad stand-in: loads no ad and ends each request through its error and complete path. */
class AdLoader {
    fun load(request: LoadRequest) {
        request.notifyStart()
        request.notifyError(MsgException("没有广告"))
        request.notifyComplete()
    }
}
