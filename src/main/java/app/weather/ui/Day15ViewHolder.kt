/*
 * Shows one pager page as a nested RecyclerView of forecast items. renderContent binds the view
 * model's current city to cityObserver. That observer stores the city and then binds the city's
 * weather to weatherObserver, which has forecastBuilder fill mAdapter for this holder's position.
 */
package app.weather.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.multitype.MultiTypeAdapter
import app.multitype.AdapterItem
import app.ui.live.LiveManager
import app.ui.lifecycle.StringList
import com.makemoney.calendar.R
import weather.daily.card.DayForecastBuilder
import weather.viewmodel.Day15ViewModel

class Day15ViewHolder(context: Context, val mAdAllotManager: StringList<String>) :
    BaseItemView(context) {
    internal var currentCity: CityWeather? = null

    private val mAdapter by lazy { MultiTypeAdapter<AdapterItem>() }

    private val mRecyclerView by lazy {
        // Inflating with attachToRoot true makes the layout a child of this view on first access,
        // and the init block triggers that access.
        val layout = LayoutInflater.from(context).inflate(R.layout.w_layout_recyclerview, this, true)
        layout.findViewById<RecyclerView>(R.id.mRecyclerView)
    }

    internal val forecastBuilder by lazy {
        DayForecastBuilder(mAdapter)
    }
    private val cityObserver = ViewHolderCityObserver(this)
    internal val weatherObserver = ViewHolderWeatherObserver(this)

    /**
     * The init block may use only properties declared above it. mLiveManager's lazy delegate is
     * created later, so touching it here would fail.
     */
    init {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
    }


    override fun renderContent() {
        val model = getViewModel(Day15ViewModel::class.java)
        mLiveManager.bind(model.currentCityLiveData, cityObserver)
    }

    override fun onShow() {
        super.onShow()
        mLiveManager.refresh()
    }

    internal val mLiveManager by lazy { LiveManager(owner) }
}
