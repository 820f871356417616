/*
 * Handles taps on the GPS refresh row. It checks the network, then location permission, and only
 * then starts the spinner and asks the city manager for the GPS city.
 */
package app.weather.ui

import android.Manifest
import android.view.View
import app.core.util.Messages
import support.lfp.toolkit.NetworkUtils

class GpsRefreshClickListener(val holder: GpsRefreshHolder) : View.OnClickListener {
	override fun onClick(v: View?) {
		if (!NetworkUtils.isConnected()) {
			Messages.instance.show("当前网络不可用，请检查网络设置")
			return
		}
		// A true result from requestPermission ends the click here, before any locating starts;
		// the callbacks passed to it do nothing.
		if (holder.activity.requestPermission(NoOpAction, NoOpHandler, NoOpRunnable, PermissionRequester.REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) return
		this.holder.animationView.setEnableAnimation(true)
		this.holder.activity.cityManager.loadGpsCity({ GpsLocateCallback(this).call(it.city) }, GpsFailureCallback(this), this.holder.activity.lifecycle)
	}

}
