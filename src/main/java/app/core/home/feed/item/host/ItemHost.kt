/*
 * Page views fetch view models by class and tie their observers to the owner's lifecycle.
 */
package app.core.home.feed.item.host

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * What a page view (BaseItemView) is bound to: the view models it reads and the owner its
 * observers live with.
 */
interface ItemHost {
    fun <T : ViewModel> getViewModel(clz: Class<T>): T

    val owner: LifecycleOwner
}
