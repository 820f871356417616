/*
 * Listener for a city's home weather data that writes today's min/max temperature and the current
 * sky icon into one text view. Cached and fresh data bind the same way; only fresh data sets
 * hasData, which later keeps an error from hiding a row that already shows a result.
 */
package app.weather.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.core.util.ResUtils
import com.weather.datadriven.api.bean.ModelWeatherHome

class TemperatureBinder(val textView: TextView) : WeatherHomeListener {
    var hasData = false
    override fun onStart() {
    }

    override fun onCache(home: ModelWeatherHome) {
        bindTemperature(home)
    }

    override fun onNext(home: ModelWeatherHome) {
        this.hasData = true
        bindTemperature(home)
    }

    fun bindTemperature(home: ModelWeatherHome) {
        val today = home.getToDayDaily()
        val skycon = home.realtime?.skycon
        val skyconLogo = skycon?.logo
        val drawable: Drawable? = if (skyconLogo == null) null else ResUtils.getDrawable(skyconLogo.drawableRes())
        val min = today?.temperatureMin
        val max = today?.temperatureMax
        // The view hides if the icon, min or max is missing, though the text and icon are still
        // set below.
        textView.visibility = if (drawable == null || min == null || max == null) View.GONE else View.VISIBLE
        // Compound drawables need bounds before they draw, so the icon's own minimum size is used.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.text = "$min°/$max°"
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        if (!this.hasData)
            textView.visibility = View.GONE
    }

}
