/*
 * Passes the located city, wrapped in a City, to the holder's callback, then stops the refresh
 * spinner.
 */
package app.weather.ui

import base.kit.util.function.Action1

class GpsLocateCallback(val holder: GpsRefreshClickListener) : Action1<LocatedCity> {
    override fun call(located: LocatedCity) {
        this.holder.holder.onGetGpsCity.invoke(City(located))
        this.holder.holder.animationView.setEnableAnimation(false)
    }

}
