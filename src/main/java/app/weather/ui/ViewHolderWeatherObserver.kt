package app.weather.ui

import a.u.v
import com.weather.datadriven.api.bean.ModelWeatherHome

class ViewHolderWeatherObserver(private val holder: Day15ViewHolder): v<ModelWeatherHome> {
    override fun a(home: ModelWeatherHome?) {
        // currentCity is null until the city observer has run once.
        holder.mViewHolderManager.bindItem(holder.position, home, holder.currentCity)
    }

}
