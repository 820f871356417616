/*
 * Card listing four lifestyle indices (dressing, cold risk, car washing and ultraviolet) in a
 * four-column vertical staggered grid. bindDaily fills the inner adapter from one forecast day and
 * bindRealtime fills it from current conditions. Both build the same four items in the same order
 * and differ only in the source bean. onBind attaches the inner adapter to the card's
 * RecyclerView, so the items stay with this card object across view rebinds.
 */
package weather.daily.card

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.multitype.AdapterItem
import app.multitype.MultiTypeAdapter
import com.makemoney.calendar.R
import com.weather.datadriven.api.bean.ModelWeatherHome.BeanDaily.BeanItem
import com.weather.datadriven.api.bean.ModelWeatherHome.BeanRealtime
import lib.base.adapter.ItemViewHolder
import lib.util.TextUtil

class LiveCardItem: AdapterItem(R.layout.w_frgmt_15day_weather_item_live) {

  private val subAdapter = MultiTypeAdapter<AdapterItem>()

  override fun onBind(holder: ItemViewHolder<*>) {
    val list = holder.getView<RecyclerView>(R.id.recycler_view)
    // The layout manager is created only once per view and then kept.
    if (list.layoutManager == null) {
      list.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
    }
    list.adapter = subAdapter
  }

  @SuppressLint("NotifyDataSetChanged")
  fun bindDaily(data: BeanItem) {
    // Clears first so that each bind replaces the previous four items.
    subAdapter.clearItems()
    // A missing index object gives an empty value and detail instead of dropping the item, so the
    // grid always has four cells.
    subAdapter.addItem(
      LiveItem(
        data.dressing?.desc ?: "",
        "穿衣",
        R.drawable.ic_home_weather_cy,
        data.dressing?.sub_desc ?: "",
      )
    )
    subAdapter.addItem(
      LiveItem(
        data.cold_risk?.desc ?: "",
        "感冒",
        R.drawable.ic_home_weather_gm,
        data.cold_risk?.sub_desc ?: "",
      )
    )
    subAdapter.addItem(
      LiveItem(
        data.car_washing?.desc ?: "",
        "洗车",
        R.drawable.ic_home_weather_xc,
        data.car_washing?.sub_desc ?: "",
      )
    )
    subAdapter.addItem(
      LiveItem(
        data.ultraviolet?.desc ?: "",
        "紫外线",
        R.drawable.ic_home_weather_zwx,
        data.ultraviolet?.sub_desc ?: "",
      )
    )
    subAdapter.notifyDataSetChanged()
  }

  @SuppressLint("NotifyDataSetChanged")
  fun bindRealtime(data: BeanRealtime) {
    // Same steps as bindDaily, but the strings come from the realtime bean.
    subAdapter.clearItems()
    subAdapter.addItem(
      LiveItem(
        data.dressing?.desc ?: "",
        "穿衣",
        R.drawable.ic_home_weather_cy,
        data.dressing?.sub_desc ?: "",
      )
    )
    subAdapter.addItem(
      LiveItem(
        data.cold_risk?.desc ?: "",
        "感冒",
        R.drawable.ic_home_weather_gm,
        data.cold_risk?.sub_desc ?: "",
      )
    )
    subAdapter.addItem(
      LiveItem(
        data.car_washing?.desc ?: "",
        "洗车",
        R.drawable.ic_home_weather_xc,
        data.car_washing?.sub_desc ?: "",
      )
    )
    subAdapter.addItem(
      LiveItem(
        data.ultraviolet?.desc ?: "",
        "紫外线",
        R.drawable.ic_home_weather_zwx,
        data.ultraviolet?.sub_desc ?: "",
      )
    )
    subAdapter.notifyDataSetChanged()
  }

  /**
   * One grid cell, using the same layout as the index card's cells; onBind shows the value, the
   * title and the icon.
   */
  class LiveItem(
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
