/*
 * Lets the user search for a city by name and hands the chosen city back to the caller as an
 * activity result. On create, it fills the search box from the string extra under KEY_DATA, runs
 * search on that text and lists the matches as SearchSuggestionItem rows, with row taps going to
 * SearchSuggestionClickListener. finishWithCity puts the picked City under the same KEY_DATA key,
 * so the key carries a string in and a City out.
 */
package app.weather.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import toolbox.core.util.Tracker
import app.data.cache.MutableRegisterListener
import app.multitype.MultiTypeAdapter
import app.core.util.ResUtils
import app.core.util.Messages
import app.view.inject.LayoutId
import com.makemoney.calendar.R
import kotlinx.android.synthetic.main.activity_city_manage_add_search.*
import support.lfp.toolkit.NetworkUtils
import core.weather.biz.page.home.model.LogUtils

@LayoutId(R.layout.activity_city_manage_add_search)
class CityAddSearchActivity : BaseActivity() {
    companion object {
        val KEY_DATA = "mKEY_DATA"
        val REQUEST_ADD_CITY = 3235
    }

    var cityManager = WeatherRepository.lazyInstance.cityCache

    private val adapter = MultiTypeAdapter<SearchSuggestionItem>()

    // 搜索城市
    fun search(name: String?) {
        LogUtils.log("搜索城市:$name")
        // A null or empty name returns here and leaves the list and the error view as they were.
        if (name.isNullOrEmpty()) return
        // 缓存中的城市列表
        cityManager.loader
                .dispatch(SearchLoad(name, lifecycle, LoadModel.CACHE_ONLY)
                        .schedule(SchedulerProvider.instance.create(appContext))
                        .listen(MutableRegisterListener(onError = {
                            adapter.clear()
                            view_ErrorUnifyView.message = it.message
                            view_ErrorUnifyView.isShow = true
                        }, onSuccess = { list ->
                            adapter.clear()
                            list.forEach { adapter.add(SearchSuggestionItem(it)) }
                            if (list.isEmpty()) {
                                // Both callbacks clear the adapter first, so each search replaces
                                // the earlier rows. An empty result shows this message, which
                                // names the query, in place of a blank list.
                                view_ErrorUnifyView.message = "没有搜索到 \"$name\" 的相关信息"
                                view_ErrorUnifyView.isShow = true
                            } else {
                                view_ErrorUnifyView.isShow = false
                            }
                        })))
    }

    /**
     * The city is returned only while a network connection exists: RESULT_OK with the City under
     * KEY_DATA, a tracking event, then finish. Offline, it shows a message and the activity stays
     * open.
     */
    fun finishWithCity(city: City) {
        if (NetworkUtils.isConnected()) {
            val intent = Intent()
            intent.putExtra(KEY_DATA, city)
            setResult(Activity.RESULT_OK, intent)
            Tracker.trackEvent("add_city", city)
            finish()
        } else {
            //没有网络
            Messages.instance.show("没有网络,请检查网络状态!")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view_ErrorUnifyView.messageColor = ResUtils.getColor(R.color.colorGray_alp8)
        intent.let {
            val data = it.getStringExtra(KEY_DATA)
            // Focus is requested only when no name was passed in, meaning the extra is missing or
            // empty.
            if (TextUtils.isEmpty(data)) {
                view_EditText.run {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                }
            }
        }
        view_Cancel.setOnClickListener(CloseClickListener(this))
        view_Clear.setOnClickListener(SearchClearClickListener(this))
        view_RecyclerView.run {
            layoutManager = LinearLayoutManager(appContext)
            // The qualified reference is needed because inside run the bare name adapter means the
            // RecyclerView's own property.
            adapter = this@CityAddSearchActivity.adapter
        }
        adapter.setItemClickListener(SearchSuggestionClickListener(this))
        view_EditText.run {
            // The text is set before search, so a passed name such as "Paris" is searched at once.
            // A missing extra becomes an empty string, which search ignores.
            setText(intent.getStringExtra(KEY_DATA) ?: "")
            setOnEditorActionListener(SearchEditorActionListener(this@CityAddSearchActivity))
            search(text.toString())
            KeyboardUtils.focus(this)
        }
    }
}
