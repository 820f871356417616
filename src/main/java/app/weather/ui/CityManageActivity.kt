/*
 * The CityItem rows live in an ItemList over a MultiTypeAdapter. Each change goes through the
 * companion helpers, which edit the rows and then call refreshCityList. That call saves the order
 * and toggles the GPS row. Header buttons are wired to small listener classes in onCreate, and
 * picks from the search screen return through the activity-result listener.
 */
package app.weather.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.multitype.MultiTypeAdapter
import app.view.inject.LayoutId
import base.kit.adapter.list.ItemList
import com.makemoney.calendar.R

/**
 * The user's cities: back, edit (drag and delete), add through search, and the GPS row. Every change
 * is written to the repository at once; the home tab reads it again when it resumes.
 */
@LayoutId(R.layout.activity_city_manage)
class CityManageActivity : BaseActivity() {
    companion object {
        fun getCityItems(activity: CityManageActivity) = activity.cityItems

        /** Writes the list's order to the repository and updates the GPS row. */
        fun refreshCityList(activity: CityManageActivity) {
            // Saves the cities in on-screen order, so a drag or a deletion is persisted in one
            // call.
            activity.cityManager.cacheCities(activity.cityItems.items.map { it.city })
            // Visibility is read from the repository after the save, so it reflects the list just
            // written.
            activity.gpsRefreshHolder.updateVisibility(activity.cityManager.hasGpsCity())
        }

        /** The edit button reads 完成 in edit mode and shows only while a row can be edited. */
        fun refreshEditButton(activity: CityManageActivity) {
            val button = activity.findViewCached(R.id.firstTabText) as TextView
            button.text = if (activity.adapter.isDragEnabled) "完成" else "编辑"
            // Shown only when a non-GPS row exists; a list holding only the GPS city, or nothing
            // at all, hides it.
            button.visibility = if (activity.cityItems.items.any { !it.city.isGpsLocal() }) View.VISIBLE else View.GONE
        }

        fun requestGpsCity(activity: CityManageActivity) {
            // The located City is wrapped with its own coordinates, so CityLoadCallback sees the
            // fix position.
            LocationRequester(activity)
                    .withCallback { CityLoadCallback(activity).call(LocatedCity(it, it.lat, it.lon)) }
                    .requestLocation()
        }

        fun openAddCity(activity: CityManageActivity) {
            // The result comes back through onActivityResult under REQUEST_ADD_CITY.
            activity.startActivityForResult(Intent(activity, CityAddSearchActivity::class.java), CityAddSearchActivity.REQUEST_ADD_CITY)
        }

        /** A city already in the list keeps its place; a new one goes to the end. */
        fun addCityFromSearch(activity: CityManageActivity, city: City) {
            val index = activity.cityItems.items.indexOfFirst { it.city.id == city.id }
            // Matches by id, so picking a city already listed leaves the rows alone but still
            // saves the list.
            if (index < 0) activity.cityItems.add(activity.cityItems.items.size, CityItem(activity, city))
            refreshCityList(activity)
        }

        /** Puts the city first, dropping an older row with its id. */
        fun insertCityItem(activity: CityManageActivity, city: City) {
            val index = activity.cityItems.items.indexOfFirst { it.city.id == city.id }
            if (index >= 0) activity.cityItems.remove(index)
            // Example: [A, B, C] with B inserted gives [B, A, C]; a city X not yet listed gives
            // [X, A, B, C].
            activity.cityItems.add(0, CityItem(activity, city))
            refreshCityList(activity)
        }

        fun removeCityItem(activity: CityManageActivity, city: City) {
            // Matches by data-class equality over every field, unlike the id match above. A city
            // changed since it was listed isn't found, and nothing happens.
            val index = activity.cityItems.items.indexOfFirst { it.city == city }
            if (index < 0) return
            activity.cityItems.remove(index)
            refreshCityList(activity)
        }
    }

    val cityManager = WeatherRepository.lazyInstance
    /**
     * Created on first access through the factory; onCreate triggers this when it sets the drag
     * listener.
     */
    val adapter by lazy(DragSortCallbackFactory(this))
    private val gpsRefreshHolder by lazy(GpsRefreshHolderFactory(this))
    private val listAdapter = MultiTypeAdapter<CityItem>()
    private val cityItems = ItemList(listAdapter.data, listAdapter)
    /**
     * Only found views are stored, so an id without a view is searched again on every call.
     */
    private val viewCache = SparseArray<View>()

    /** The city the home tab shows; its row is highlighted. */
    val currentCity: City?
        get() = cityManager.getCurrentCity()

    /** Looks each id up once; later calls return the view found the first time. */
    fun findViewCached(id: Int): View? = viewCache.get(id) ?: findViewById<View>(id)?.also { viewCache.put(id, it) }

    /** No city is added while the list is being edited. */
    fun canAddCity() = !adapter.isDragEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (findViewCached(R.id.view_RecyclerView) as RecyclerView).run {
            layoutManager = LinearLayoutManager(this@CityManageActivity)
            adapter = listAdapter
        }
        adapter.setDragStateListener(AdapterRefreshCallback(this))
        cityItems.addListener(ListChangeListener(this))
        // The !! calls require the layout to hold all four ids; a missing one throws at start.
        findViewCached(R.id.iconImage)!!.setOnClickListener(ActivityFinishClickListener(this))
        findViewCached(R.id.firstTabText)!!.setOnClickListener(ToggleEditClickListener(this))
        findViewCached(R.id.secondTabText)!!.setOnClickListener(ConditionalClickListener(this))
        findViewCached(R.id.thirdTabText)!!.setOnClickListener(LocateClickListener(this))
        setOnActivityResultListener { requestCode, resultCode, data ->
            val city = data?.getParcelableExtra<City>(CityAddSearchActivity.KEY_DATA)
            // Only an OK result of the add-city request that carries a City extra is acted on.
            // Cancellations and other requests are ignored.
            if (requestCode == CityAddSearchActivity.REQUEST_ADD_CITY && resultCode == Activity.RESULT_OK && city != null) {
                CitySelectCallback(this).call(city)
            }
        }
        // Rows are appended in repository order, then updateState runs once for the filled list.
        cityManager.getCities().forEach { cityItems.add(cityItems.items.size, CityItem(this, it)) }
        cityItems.updateState()
        gpsRefreshHolder.updateVisibility(cityManager.hasGpsCity())
    }
}
