/*
 * Robolectric tests of city management: adding a city through the search screen, deleting and
 * reordering in edit mode, asking for location permissions from two taps, and a search with no
 * match. Each test seeds the process-wide WeatherRepository with cacheCities before it builds the
 * activity. The cache is emptied before every test so that no test sees another's cities. Results
 * are checked against the rows the RecyclerView binds and against the repository. For reordering,
 * the check uses a repository rebuilt over the same SharedPreferences, which shows the order was
 * written to storage and not only held in memory.
 */
package app.weather.ui

import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makemoney.calendar.R
import core.weather.biz.page.home.model.WeatherViewModel
import kotlinx.android.synthetic.main.activity_city_manage_add_search.view_EditText
import kotlinx.android.synthetic.main.activity_city_manage_add_search.view_ErrorUnifyView
import kotlinx.android.synthetic.main.activity_city_manage_add_search.view_RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CityManageActivityTest {
    /**
     * A getter, so every use reads WeatherRepository.lazyInstance afresh instead of keeping a copy
     * made when the test class was built.
     */
    private val repository get() = WeatherRepository.lazyInstance

    @Before
    fun clearCities() = repository.cacheCities(emptyList())

    /**
     * Runs main-looper tasks until check passes, for work that finishes off the main thread. 300
     * rounds with a 10 ms sleep each give it at least about 3 s of real time before the
     * AssertionError.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun openManage(vararg names: String): CityManageActivity {
        // Takes the first search hit for each name, so every name must match at least one entry,
        // or first() throws NoSuchElementException.
        repository.cacheCities(names.map { CityList.search(it).first() })
        return Robolectric.buildActivity(CityManageActivity::class.java).setup().get()
    }

    private fun rows(activity: CityManageActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.view_RecyclerView)
        // Idles first so pending adapter updates are laid out. findViewHolderForAdapterPosition
        // only returns attached holders, so every row must be on screen or the !! throws.
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.view_City).text.toString()
        }
    }

    /**
     * A new repository over the storage the app's repository writes to: that repository lives for the
     * whole test JVM, so its storage is the first test's Application's, not this test's.
     */
    private fun recreatedRepository(): CityRepository {
        // Reads the private prefs field by reflection to reach the storage behind the running
        // repository's cityCache.
        val field = CityRepository::class.java.getDeclaredField("prefs").apply { isAccessible = true }
        val prefs = field.get(repository.cityCache) as SharedPreferences
        // The wrapper hands back that same SharedPreferences object for any name and mode, so the
        // new CityRepository reads exactly what the app's repository wrote.
        return CityRepository(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getSharedPreferences(name: String, mode: Int) = prefs
        })
    }

    private fun holder(activity: CityManageActivity, position: Int) =
            activity.findViewById<RecyclerView>(R.id.view_RecyclerView).findViewHolderForAdapterPosition(position)!!

    @Test
    fun addsCityChosenInSearch() {
        val manage = openManage("北京")
        // This tab starts the search screen for a result. Its started intent is replayed to build
        // CityAddSearchActivity the way the system would.
        manage.findViewById<View>(R.id.secondTabText).performClick()
        val request = shadowOf(manage).nextStartedActivityForResult
        val search = Robolectric.buildActivity(CityAddSearchActivity::class.java, request.intent).setup().get()
        search.view_EditText.setText("杭州")
        search.view_EditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search finishes asynchronously, so the test waits for a first result before tapping
        // it.
        idleUntil { search.view_RecyclerView.adapter!!.itemCount > 0 }
        search.view_RecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(search.isFinishing)
        // Robolectric doesn't route results between activities, so the search screen's result code
        // and intent are handed back to the manage screen by hand.
        shadowOf(manage).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals(listOf("北京", "杭州"), rows(manage))
        assertEquals(listOf("北京", "杭州"), repository.getCities().map { it.homeWeatherTitle })
        // The home tab's pages follow the same list.
        assertEquals(listOf("北京", "杭州"), WeatherViewModel().cityList.value!!.map { it.currentCity.homeWeatherTitle })
    }

    @Test
    fun deletesCityInEditMode() {
        val manage = openManage("北京", "上海")
        // Enters edit mode, where rows show the view_Delete and view_Drag handles used below.
        manage.findViewById<View>(R.id.firstTabText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Deleting position 1 (上海) must update both the bound rows and the repository.
        holder(manage, 1).itemView.findViewById<View>(R.id.view_Delete).performClick()
        assertEquals(listOf("北京"), rows(manage))
        assertEquals(listOf("北京"), repository.getCities().map { it.homeWeatherTitle })
    }

    @Test
    fun movedOrderIsKept() {
        val manage = openManage("北京", "上海", "广州")
        manage.findViewById<View>(R.id.firstTabText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = manage.findViewById<RecyclerView>(R.id.view_RecyclerView)
        // A down event on the drag handle starts the drag as a finger would. onMove is then called
        // directly, because no ItemTouchHelper gesture is simulated.
        holder(manage, 0).itemView.findViewById<View>(R.id.view_Drag)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Moving position 0 onto 1 swaps the first two rows: 北京, 上海, 广州 becomes 上海, 北京, 广州.
        manage.adapter.onMove(list, holder(manage, 0), holder(manage, 1))
        assertEquals(listOf("上海", "北京", "广州"), rows(manage))
        // The order is read back through a freshly built repository, so it must have reached
        // storage.
        assertEquals(listOf("上海", "北京", "广州"), recreatedRepository().getAll().map { it.homeWeatherTitle })
    }

    @Test
    fun locateTapsAskForBothPermissionsAndDenialGivesToast() {
        // Both permissions are expected, fine before coarse, whichever of the two entry points
        // asks.
        val both = listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        val manage = openManage("北京")
        // layout_GpsRefresh and thirdTabText are separate taps, and each must start its own
        // permission request.
        manage.findViewById<View>(R.id.layout_GpsRefresh).performClick()
        assertEquals(both, shadowOf(manage).lastRequestedPermission.requestedPermissions.toList())
        manage.findViewById<View>(R.id.thirdTabText).performClick()
        val request = shadowOf(manage).lastRequestedPermission
        assertEquals(both, request.requestedPermissions.toList())
        // With both permissions denied, the activity must answer with the failure toast.
        manage.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals("获取位置信息失败,GPS权限未开启!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun gpsCityStaysFirstInEditMode() {
        // A located city built from 北京's entry and fixed coordinates, cached first as the GPS
        // city.
        val gps = City(LocatedCity(CityList.search("北京").first(), 39.9, 116.4))
        repository.cacheCities(listOf(gps) + listOf("上海", "广州").map { CityList.search(it).first() })
        val manage = Robolectric.buildActivity(CityManageActivity::class.java).setup().get()
        manage.findViewById<View>(R.id.firstTabText).performClick()
        val before = rows(manage)
        // Dragging position 2 onto 0 must be refused. onMove returns false and no row moves, so
        // the GPS city keeps first place.
        assertFalse(manage.adapter.onMove(manage.findViewById(R.id.view_RecyclerView), holder(manage, 2), holder(manage, 0)))
        assertEquals(before, rows(manage))
    }

    @Test
    fun searchWithoutMatchShowsMessage() {
        // Passing the query under KEY_DATA starts the search at setup with no typing. 火星 matches
        // no city, so the error view must show.
        val intent = Intent(RuntimeEnvironment.getApplication(), CityAddSearchActivity::class.java)
                .putExtra(CityAddSearchActivity.KEY_DATA, "火星")
        val search = Robolectric.buildActivity(CityAddSearchActivity::class.java, intent).setup().get()
        idleUntil { search.view_ErrorUnifyView.isShow }
        assertEquals("没有搜索到 \"火星\" 的相关信息", search.view_ErrorUnifyView.message)
        assertEquals(0, search.view_RecyclerView.adapter!!.itemCount)
    }
}
