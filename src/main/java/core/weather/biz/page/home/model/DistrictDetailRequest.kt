/*
 * A chain node whose request asks the weather service for the district detail of the adcode;
 * results and errors pass unchanged to the callback node.
 */
package core.weather.biz.page.home.model

import app.weather.api.ApiManager
import lib.kit.chain.node.ChainNode
import lib.kit.chain.request.ChainRequest

/** Asks for the district detail and hands the answer to the callback. */
class DistrictDetailRequest(private val adcode: String, private val callback: ChainNode) : ChainNode() {
    override fun request() = ApiManager.weatherService.getDistrictDetail(adcode)

    override fun onResult(request: ChainRequest<*>, result: Any?) = callback.onResult(request, result)

    override fun onError(request: ChainRequest<*>, error: Throwable) = callback.onError(request, error)
}
