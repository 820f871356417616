/*
 * Rebuilds the holder's forecast items from each weather value, using the holder's position and
 * its last stored city, which may still be null.
 */
package app.weather.ui

import androidx.lifecycle.Observer
import com.weather.datadriven.api.bean.ModelWeatherHome

class ViewHolderWeatherObserver(private val holder: Day15ViewHolder): Observer<ModelWeatherHome?> {
    override fun onChanged(home: ModelWeatherHome?) {
        holder.forecastBuilder.bindItem(holder.position, home, holder.currentCity)
    }

}
