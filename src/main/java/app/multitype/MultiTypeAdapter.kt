/*
 * Shows items of several kinds in one list, each item picking its own layout and binding itself.
 * getItemViewType turns an item's type, which is later inflated as a layout resource, into a small
 * view type kept in two maps. onCreateDefViewHolder reads that view type back, so the lookup must
 * run first. Child-view clicks go to the clicked item by view id.
 */
package app.multitype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import lib.base.adapter.ItemViewHolder

@Suppress("UNCHECKED_CAST")
class MultiTypeAdapter<T : AdapterItem> : BaseQuickAdapter<T, ItemViewHolder<T>>(0) {
    private val itemTypeToViewType = HashMap<Int, Int>() // Item类型到View类型的映射
    private val viewTypeToItemType = HashMap<Int, Int>() // View类型到Item类型的映射

    init {
        setOnItemChildClickListener(ChildClickListener)
    }

    /** RecyclerView调用此方法获取指定位置的View类型，如果未建立映射则新建一个*/
    override fun getItemViewType(position: Int): Int {
        val itemType = getItem(position).getItemType() // 获取Item中的Item类型
        val viewType = itemTypeToViewType[itemType]
        if (viewType == null) {
            // View types are handed out densely in first-seen order: item types A, B, A give 0, 1,
            // 0, because the size is read before the insert.
            val newViewType = itemTypeToViewType.size // 创建新的映射
            itemTypeToViewType[itemType] = newViewType
            viewTypeToItemType[newViewType] = itemType
            return newViewType
        }
        return viewType
    }

    /** View類型映射回Item類型*/
    fun itemTypeOf(viewType: Int): Int {
        return viewTypeToItemType[viewType]!!
    }

    /** 绘制Item*/
    override fun convert(holder: ItemViewHolder<T>, data: T) {
        // attach runs before onBind so the item can reach this adapter while it binds.
        data.attach(this)
        data.onBind(holder)
    }

    /**
     * Item子View被点击监听回调
     * 交给被点击的Item处理*/
    object ChildClickListener : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position) as AdapterItem
            item.onChildClick(view.id)
        }
    }

    /** 搜索Adapter中数据的指定Model的位置*/
    fun indexOfModel(model: T): Int {
        val items = data
        // Compares by identity, not equals, so an equal but distinct object gives -1.
        for (i in items.indices) if (items[i] === model) return i
        return -1
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(itemTypeOf(viewType), parent, false))

    fun setItems(items: List<T>) = setList(items)

    /**
     * Edits the backing list with no notify call here, unlike clear() and add(), so the caller
     * must refresh the view.
     */
    fun clearItems() = data.clear()

    fun addItem(item: T) = data.add(item)

    /** Empties the list and redraws it. */
    fun clear() = setList(null)

    /** Adds one row and draws it. */
    fun add(item: T) = addData(item)

    fun setItemClickListener(listener: OnItemClickListener<T>) = setOnItemClickListener { _, view, position ->
        listener.onItemClick(recyclerView.getChildViewHolder(view) as ItemViewHolder<T>, getItem(position), view, position)
    }

    fun interface OnItemClickListener<T> {
        fun onItemClick(holder: ItemViewHolder<T>, item: T, view: View, position: Int)
    }
}
