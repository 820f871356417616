/*
 * Hosts the 15-day pager and wires its LiveData flow once the view exists. The Day15ViewModel's
 * current city goes to CurrentCityObserver, which updates Day15Model and binds that city's weather
 * to WeatherHomeObserver. WeatherHomeObserver then updates the model and the page count. Page
 * changes go to selectPage.
 */
package app.weather.ui

import android.os.Bundle
import android.view.View
import app.ui.binding.Weather15DayBinding
import app.ui.live.LiveManager
import app.view.inject.LayoutId
import com.makemoney.calendar.R
import util.android.ext.view
import weather.adapter.provider.LifecycleAdapterProvider
import weather.daily.model.Day15Model
import weather.viewmodel.Day15ViewModel

// 15天天气数据
@LayoutId(R.layout.w_frgmt_15day_weather)
class Weather15DayFragment : BaseFragment() {

    private val observerCurrentCity = CurrentCityObserver(this)

    internal val observerWeatherData = WeatherHomeObserver(this)

    private val observerPage = PageObserver(this)

    /**
     * This is lazy because viewLifecycleOwner exists only after the view is created. It is first
     * touched in onCreatedAfterContextAccess.
     */
    internal val mAdapter by lazy {
        Day15Adapter(activity, LifecycleAdapterProvider(viewLifecycleOwner, this))
    }

    internal val mDay15Model by lazy { Day15Model() }

    override fun onCreatedAfterContextAccess(view: View, savedInstanceState: Bundle?) {
        super.onCreatedAfterContextAccess(view, savedInstanceState)
        (mViewDataBind as Weather15DayBinding).run {
            centerTextView.view(true)
            listener = mDay15Model

            viewPager.adapter = mAdapter
            viewPager.setOnPageChangeListener(PageChangeListener())
        }

        // The view model comes from the adapter's provider, so the fragment observes the provider
        // that the pager uses.
        val model = mAdapter.viewModelProvider[Day15ViewModel::class.java]


        // 监听当前城市变化
        mLiveManager.bind(model.currentCityLiveData, observerCurrentCity)
        // 监听page变化
        mLiveManager.bind(model.pageLiveData, observerPage)
    }

    internal val mLiveManager by lazy { LiveManager(this) }
}
