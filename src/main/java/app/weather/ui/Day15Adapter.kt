/*
 * Pager adapter whose pages are Day15ViewHolder views. The page count follows the daily items of
 * the latest weather model.
 */
package app.weather.ui

import androidx.lifecycle.LifecycleObserver
import android.app.Activity
import android.view.ViewGroup
import app.ui.lifecycle.StringList
import com.weather.datadriven.api.bean.ModelWeatherHome
import weather.adapter.ProviderAdapter

class Day15Adapter(val activity: Activity?, provider: AdapterProvider) :
    ProviderAdapter(provider),
    LifecycleObserver {
    /**
     * One four-entry list is created on first use and shared by every holder this adapter builds.
     */
    private val strings by lazy {
        StringList(arrayOf("", "", "", ""))
    }

    init {
        provider.owner?.lifecycle?.addObserver(this)
    }

    override fun createViewHolder(container: ViewGroup): BaseItemView = Day15ViewHolder(container.context, strings)

    fun setDataCount(model: ModelWeatherHome?) {
        // A null model, daily or item gives 0 pages, and 15 daily items give 15 pages.
        itemCount = model?.daily?.item?.size ?: 0
    }
}
