package app.multitype

import android.view.View
import r.a.a.a_2
import r.a.a.b_2
import r.a.a.e_2

@Suppress("UNCHECKED_CAST")
class MultiTypeAdapter<T : AdapterItem> : a_2<T, b_2<T>>(0) {
    private val itemTypeToViewType = HashMap<Int, Int>() // Item类型到View类型的映射
    private val viewTypeToItemType = HashMap<Int, Int>() // View类型到Item类型的映射

    init {
        a0(ChildClickListener)
    }

    /** RecyclerView调用此方法获取指定位置的View类型，如果未建立映射则新建一个*/
    override fun getItemViewType(position: Int): Int {
        val has = (y(position) as T).b() // 获取Item中的Item类型
        val get = itemTypeToViewType[has]
        if (get == null) {
            // New view types are the map's current size, so they run 0, 1, 2 in first-seen order;
            // item types 7 then 3 get view types 0 and 1.
            val new = itemTypeToViewType.size // 创建新的映射
            itemTypeToViewType[has] = new
            viewTypeToItemType[new] = has
            return new
        }
        return get
    }

    /** View類型映射回Item類型*/
    override fun i0(viewType: Int): Int {
        // Throws if the view type was never issued by getItemViewType.
        return viewTypeToItemType[viewType]!!
    }

    /** 绘制Item*/
    override fun p(holder: b_2<T>, data: T) {
        data.c(this)
        data.e(holder)
    }

    /**
     * Item子View被点击监听回调
     * 交给被点击的Item处理*/
    object ChildClickListener : r.a.a.k.b_2.c_2 {
        override fun a(adapter: r.a.a.k.b_2?, holder: e_2, view: View?, position: Int) {
            val e = holder.e() as AdapterItem
            e.d(holder.c())
        }
    }

    /** 搜索Adapter中数据的指定Model的位置*/
    fun indexOfModel(model: T): Int {
        val w = w()
        // Matches by identity, not equals; returns -1 when absent.
        for (i in w.indices) if (w[i] === model) return i
        return -1
    }
}
