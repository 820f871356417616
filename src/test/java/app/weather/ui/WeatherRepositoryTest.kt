/*
 * Robolectric tests of WeatherRepository: loading a city's home data from a local server and from
 * its cache, error delivery, which city saving keeps first, locating, and saved cities outliving
 * an instance. Loads report through a listener, and Recorder logs each callback's name in order.
 * await pumps the main looper until "complete" appears or ten real seconds pass. Tests that pin
 * the clock through AppSettings.clock.fixedTime rely on tearDown to clear it.
 */
package app.weather.ui

import android.os.Looper
import app.common.AppSettings
import com.blankj.utilcode.util.Utils
import com.weather.datadriven.api.bean.ModelWeatherHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weatherapi.WeatherApiServer
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryTest {
    private lateinit var server: WeatherApiServer

    /** Records the listener calls of one load. */
    class Recorder : NoOpHomeListener() {
        /**
         * Names in call order, so the tests can assert the exact sequence of callbacks.
         */
        val events = ArrayList<String>()
        var home: ModelWeatherHome? = null
        var error: Throwable? = null
        override fun onStart() { events += "start" }
        override fun onNext(home: ModelWeatherHome) { events += "next"; this.home = home }
        override fun onCache(home: ModelWeatherHome) { events += "cache"; this.home = home }
        override fun onError(e: Throwable) { events += "error"; error = e }
        override fun onComplete() { events += "complete" }
    }

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        server = WeatherApiServer.start(0, "stubs/weather-api/weather-data.json")
        System.setProperty("weather.api.url", server.baseUrl)
    }

    @After
    fun tearDown() {
        server.stop()
        AppSettings.clock.fixedTime = null
    }

    /**
     * Does not assert; after a timeout the following event-list assert fails instead.
     */
    private fun await(recorder: Recorder) {
        val end = System.currentTimeMillis() + 10_000
        while ("complete" !in recorder.events && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun beijing() = CityList.findByAdcode("110000")!!

    @Test
    fun homeLoadsFromServerThenFromCacheWithinCacheOutTime() {
        // Pinning now at 10:05 fixes the "10:00发布" publish label and how old the cached copy
        // looks.
        AppSettings.clock.fixedTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-06-01 10:05")!!.time
        val repository = WeatherRepository.lazyInstance
        // Nothing has been published for the city before any load, so the label is empty.
        assertEquals("", repository.formatPublishTime(beijing()))

        val online = Recorder()
        repository.loadHomeOnline(beijing(), null, LoadModel.ONLINE_ONLY, online)
        await(online)
        // An online load delivers the data, then caches it, then completes.
        assertEquals(listOf("start", "next", "cache", "complete"), online.events)
        assertEquals(29.0, online.home!!.realtime.temperature, 0.0)
        assertEquals("10:00发布", repository.formatPublishTime(beijing()))

        // Within the ten-minute limit the lazy load is served from cache with no request, so the
        // server's count stays unchanged.
        val served = server.requestCount
        val cached = Recorder()
        repository.loadHomeWithCache(beijing(), null, LoadModel.LAZY, 10 * 60 * 1000L, cached)
        await(cached)
        assertEquals(listOf("start", "cache", "complete"), cached.events)
        assertEquals(29.0, cached.home!!.realtime.temperature, 0.0)
        assertEquals(served, server.requestCount)
    }

    @Test
    fun cityTheServerDoesNotHoldReachesOnError() {
        val recorder = Recorder()
        // 999999 is absent from the served data, so the load must end in onError followed by
        // onComplete.
        WeatherRepository().loadHomeOnline(City("999999", "999999"), null, LoadModel.ONLINE_ONLY, recorder)
        await(recorder)
        assertEquals(listOf("start", "error", "complete"), recorder.events)
        assertNotNull(recorder.error!!.message)
    }

    @Test
    fun fixedCityIsOnlyReplacedByAnotherFixedCity() {
        val repository = WeatherRepository()
        // A fixed city takes first place from the located one. A later located save leaves it
        // first, and only another fixed city replaces it.
        repository.saveCity(City("GPS", "110000", gps = true))
        repository.saveCity(City("310000", "310000", fixed = true))
        assertEquals("310000", repository.getCurrentCity()!!.id)
        repository.saveCity(City("GPS", "440100", gps = true))
        assertEquals("310000", repository.cityCache.getFirstCity()!!.id)
        repository.saveCity(City("110000", "110000", fixed = true))
        assertEquals("110000", repository.cityCache.getFirstCity()!!.id)
    }

    @Test
    fun locateGivesTheNearestShippedCity() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        // 31.1 N, 121.6 E is nearest to 上海 among the shipped cities.
        shadowOf(manager).simulateLocation(android.location.Location("gps").apply { latitude = 31.1; longitude = 121.6 })
        var located: City? = null
        WeatherRepository.singleton.locationClient!!.locate({ located = it }, null)
        // The location answer is delivered on the main looper, so idling runs the callback.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("上海", located!!.homeWeatherTitle)
        assertTrue(located!!.isGpsLocal())
    }

    @Test
    fun cityListSurvivesANewRepository() {
        // A second, fresh repository finds the city, so the saved list is stored outside the
        // instance.
        WeatherRepository().saveCity(beijing())
        assertTrue(beijing() in WeatherRepository().getCities())
    }
}
