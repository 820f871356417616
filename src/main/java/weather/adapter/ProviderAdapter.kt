/*
 * Backs a ViewPager with pages that subclasses create, caching each page by position for the
 * adapter's lifetime. instantiateItem reuses a cached page and only reattaches it, and destroyItem
 * only detaches it. setPrimaryItem sends onHide to the previous page and onShow to the new one.
 * Pages reach view models and the lifecycle owner through the AdapterProvider, with this adapter
 * acting as their ItemHost.
 */
package weather.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import app.core.home.feed.item.host.ItemHost
import app.weather.ui.AdapterProvider
import app.weather.ui.BaseItemView

/**
 * Pager adapter of [itemCount] pages. Each position's page is built once and bound once; it is
 * kept when the pager lets it go, so its bindings are not made twice.
 */
abstract class ProviderAdapter(private val provider: AdapterProvider) : PagerAdapter(), ItemHost {
    /**
     * Grows with every position ever shown and is not cleared when itemCount shrinks.
     */
    private val pages = SparseArray<BaseItemView>()
    private var primary: BaseItemView? = null

    var itemCount: Int = 0
        set(value) {
            field = value
            // Changing the count makes the pager check every page again through getItemPosition.
            notifyDataSetChanged()
        }

    val viewModelProvider: ViewModelProvider
        get() = provider.viewModelProvider

    abstract fun createViewHolder(container: ViewGroup): BaseItemView

    override fun getCount(): Int = itemCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var page = pages.get(position)
        if (page == null) {
            page = createViewHolder(container)
            pages.put(position, page)
            container.addView(page)
            // Bound after being added to the container, and only at creation, so a reused page
            // keeps its first binding.
            page.bind(this, position)
        } else {
            container.addView(page)
        }
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The page stays in the cache, so its state survives until the next instantiateItem for
        // that position.
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getItemPosition(obj: Any): Int =
        if ((obj as BaseItemView).position < itemCount) POSITION_UNCHANGED else POSITION_NONE

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // The pager calls this repeatedly for the same page; the identity check makes onShow and
        // onHide fire only on a real change.
        if (obj !== primary) {
            primary?.onHide()
            primary = obj as BaseItemView
            obj.onShow()
        }
    }

    override fun <T : ViewModel> getViewModel(clz: Class<T>): T = viewModelProvider[clz]

    override val owner: LifecycleOwner
        get() = provider.owner!!
}
