/*
 * Shows the details of one weather alert for a city, both read from the launching intent's extras.
 * onCreate loads the arguments first and closes the screen with a message if no city came in. It
 * then styles the action bar and, when an alert item is present, fills the title, text, colours,
 * logo and source line from it. Views are looked up through a lazily created id-to-view cache, so
 * repeated lookups of the same id skip findViewById.
 */
package app.weather.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.view.inject.LayoutId
import app.core.data.convert.TimeConverter
import app.core.util.Messages
import app.core.util.ResUtils
import lib.kit.util.TimeUtils
import core.weather.biz.page.home.model.LogUtils
import com.makemoney.calendar.R
import com.weather.datadriven.api.bean.ModelWeatherHome
import com.weather.widget.weather.ActionBarView
import java.text.MessageFormat
import java.text.SimpleDateFormat

@LayoutId(R.layout.activity_alert)
class AlertDetailActivity : BaseActivity() {
	var alertItem: ModelWeatherHome.BeanAlert.BeanItem? = null
	var city: City? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before the city check below, since it fills city and alertItem from the extras;
		// with no extras both stay null and the screen finishes.
		loadArguments()
		LogUtils.log(MessageFormat.format("查看预警详情:{0}", city))
		val city = this.city
		if (city == null) {
			Messages.instance.show("城市为空!")
			finish()
			return
		}
		val alertItem = this.alertItem

		val viewActionBar = R.id.view_ActionBar
		(findViewCached(viewActionBar) as ActionBarView).setStyle(ActionBarView.Style.LIGHT)
		(findViewCached(viewActionBar) as ActionBarView).setLeftButton(R.drawable.ic_back_black, BackClickListener(this))

		// With a null alert item only the action bar is styled, and the text views keep their
		// layout defaults.
		alertItem?.let {
			(findViewCached(viewActionBar) as ActionBarView).setTitle(it.location)
			(findViewCached(viewActionBar) as ActionBarView).setTitleIcons(rightImage = if (city.isShowGpsIco) ResUtils.getDrawable(R.drawable.ic_local_black) else null)
			// 绑定预警信息
			(findViewCached(R.id.view_Alert) as TextView).setTextColor(it.codeLevel.textColor)
			(findViewCached(R.id.view_Alert) as TextView).text = it.title
			(findViewCached(R.id.view_Message) as TextView).text = it.description
			val source = it.source
			val publishTime = TimeConverter.instance.toDate(it.publish_time)
			// Month/day and 24-hour time, with no year.
			val sdf = SimpleDateFormat("MM/dd HH:mm")
			(findViewCached(R.id.view_Source) as TextView).text = "$source ${TimeUtils.format(publishTime, sdf)} 发布"
			(findViewCached(R.id.view_Logo) as ImageView).setImageResource(it.codeType.logo)
			(findViewCached(R.id.view_Logo) as ImageView).setBackgroundResource(it.codeLevel.backgroundRes)
		}

		initViews()
	}

	private fun loadArguments() {
		this.intent.extras?.let {
			this.alertItem = it.getSerializable("weather_param") as ModelWeatherHome.BeanAlert.BeanItem?
			this.city = it.getParcelable("city_param")
		}
	}

	fun initViews() {
	}

	private var _views: HashMap<Int, View?>? = null
	private val views: HashMap<Int, View?>
		get() {
			var output = _views
			if (output == null) {
				output = HashMap<Int, View?>()
				_views = output
			}
			return output
		}

	/**
	 * Empties the cache so later lookups search the view tree again.
	 */
	fun clearViews() {
		_views?.clear()
	}

	/**
	 * Returns the cached view for id, or looks it up and stores it; a stored null is never a hit,
	 * because the elvis operator then repeats the lookup.
	 */
	fun findViewCached(id: Int): View? = views[id] ?: findViewById<View>(id).also { views[id] = it }
}
