/*
 * Card that shows six forecast readings in a three-column vertical staggered grid. bindIndexes
 * rebuilds the inner adapter's items from a ForecastData. onBind attaches that same inner adapter
 * to the card's RecyclerView, so the readings stay with this card object, not with the view that
 * shows it.
 */
package weather.daily.card

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.multitype.AdapterItem
import app.multitype.MultiTypeAdapter
import weather.daily.data.ForecastData
import com.makemoney.calendar.R
import lib.base.adapter.ItemViewHolder
import lib.util.TextUtil

@Suppress("MemberVisibilityCanBePrivate")
class IndexCardItem : AdapterItem(R.layout.w_frgmt_15day_weather_item_index) {

  private val subAdapter = MultiTypeAdapter<AdapterItem>()

  override fun onBind(holder: ItemViewHolder<*>) {
    val list = holder.getView<RecyclerView>(R.id.recycler_view)
    // Sets the layout manager only when the view has none, so a rebound view keeps its existing
    // one.
    if (list.layoutManager == null) {
      list.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }
    list.adapter = subAdapter
  }

  /**
   * "体感温度", tieganwendu
   * <item>"风向风力", fenxiangfengli
   * <item>"湿度", shidu
   * <item>"气压", qiya
   * <item>"能见度", nengjiandu
   * <item>"云量", yunliang
   */
  @SuppressLint("NotifyDataSetChanged")
  fun bindIndexes(data: ForecastData) {
    // Clears the list first, so repeated binds replace the six items instead of appending six
    // more.
    subAdapter.clearItems()
    // Order fixes the grid cells: feels-like temperature, wind, humidity, pressure, visibility,
    // cloud cover; every detail is an empty string.
    subAdapter.addItem(IndexItem(data.somatosensoryTemp, "体感温度", R.drawable.ic_day15_somatosensory_tem, ""))
    subAdapter.addItem(IndexItem(data.windDirection, "风向风力", R.drawable.ic_day15_wind_direction, ""))
    subAdapter.addItem(IndexItem(data.humidity, "湿度", R.drawable.ic_day15_humidity, ""))
    subAdapter.addItem(IndexItem(data.pressure, "气压", R.drawable.ic_day15_pressure, ""))
    subAdapter.addItem(IndexItem(data.visibility, "能见度", R.drawable.ic_day15_visibility, ""))
    subAdapter.addItem(IndexItem(data.cloudiness, "云量", R.drawable.ic_day15_cloudiness, ""))
    subAdapter.notifyDataSetChanged()
  }

  /**
   * One cell of the grid; onBind shows the value, the title and the icon.
   */
  class IndexItem(
    var value: String,
    var title: String,
    var icon: Int,
    var detail: String,
  ) : AdapterItem(R.layout.fragment_city_weather_item_liveserver_item) {
    override fun onAttach(context: Context) {
      super.onAttach(context)
    }

    override fun onBind(holder: ItemViewHolder<*>) {
      holder.setText(R.id.view_Value, TextUtil.toDisplayText(value))
      holder.setText(R.id.view_Title, TextUtil.toDisplayText(title))
      holder.setImageResource(R.id.view_Icon, icon)
    }
  }

}
