/*
 * The adapter calls attach before each bind and then onBind; the attached flag makes onAttach run
 * only once per item.
 */
package app.multitype

import android.content.Context
import androidx.annotation.LayoutRes
import lib.base.adapter.ItemViewHolder

/**
 * One row of a [MultiTypeAdapter]: its layout is also its item type, and [onBind] draws it.
 */
abstract class AdapterItem(@LayoutRes val layoutId: Int) {

    /**
     * Rows that share a layout share a type unless this is overridden.
     */
    open fun getItemType(): Int = layoutId

    /** Called by the adapter before each bind; [onAttach] runs the first time. */
    fun attach(adapter: MultiTypeAdapter<*>) {
        // Stays set even when a later adapter calls it, so onAttach never sees a second context.
        if (attached) return
        attached = true
        onAttach(adapter.context)
    }

    private var attached = false

    open fun onAttach(context: Context) {
    }

    open fun onBind(holder: ItemViewHolder<*>) {
    }

    /** A registered child view of the row was clicked. */
    open fun onChildClick(viewId: Int) {
    }
}
