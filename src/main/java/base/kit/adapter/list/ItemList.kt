/*
 * Wraps an adapter's backing list. Each insert, remove or move changes the list, sends the
 * matching row notification, and then calls every registered listener with this list.
 */
package base.kit.adapter.list

import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of a RecyclerView adapter: each change is drawn by the adapter and reported to the
 * listeners.
 */
class ItemList<T>(val items: MutableList<T>, private val adapter: RecyclerView.Adapter<*>) {
    interface Listener<T> {
        fun onChanged(list: ItemList<T>)
    }

    private val listeners = ArrayList<Listener<T>>()

    fun addListener(listener: Listener<T>) {
        listeners.add(listener)
    }

    fun add(index: Int, item: T) {
        items.add(index, item)
        adapter.notifyItemInserted(index)
        updateState()
    }

    fun remove(index: Int) {
        items.removeAt(index)
        adapter.notifyItemRemoved(index)
        updateState()
    }

    fun moveItem(from: Int, to: Int) {
        // removeAt runs first, so to is an index into the shortened list. For example, moving
        // index 0 to 2 in [a, b, c] gives [b, c, a].
        items.add(to, items.removeAt(from))
        adapter.notifyItemMoved(from, to)
        updateState()
    }

    /**
     * Redraws every row but does not call the listeners. Call updateState for that.
     */
    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()

    fun updateState() = listeners.forEach { it.onChanged(this) }
}
