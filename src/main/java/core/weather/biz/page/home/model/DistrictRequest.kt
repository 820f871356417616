/*
 * A chain node that handles only results, passing them on to the city page.
 */
package core.weather.biz.page.home.model

import app.weather.ui.CityWeather
import com.weather.datadriven.api.bean.ModelHopeBase
import lib.kit.chain.node.ChainNode
import lib.kit.chain.request.ChainRequest

/** Hands a district answer (its video list) to the city page. */
class DistrictRequest(private val cityWeather: CityWeather) : ChainNode() {
    /**
     * Results that are not a ModelHopeBase, null included, are dropped.
     */
    override fun onResult(request: ChainRequest<*>, result: Any?) {
        (result as? ModelHopeBase<*>)?.let { cityWeather.onHopeResult(request, it) }
    }
}
