/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper, with swiping turned off.
 * Drags begin only through startDrag, because long-press dragging is disabled. Each accepted move
 * reports its source and target adapter positions to the onMove lambda, which the caller uses to
 * reorder its data. Setting isDragEnabled attaches the lazily built helper to the list and
 * notifies the drag-state listener.
 */
package app.weather.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.Callback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import base.kit.util.function.Action1

class DragSortCallback(
    val recyclerView: RecyclerView,
    val onMove: (from: Int, to: Int) -> Unit
) :
    Callback() {

    /**
     * Target positions that no item may be dropped onto; while null, every position accepts drops.
     */
    private var lockedPositions: IntArray? = null
    fun setLockedPositions(positions: IntArray) {
        lockedPositions = positions
    }

    private val helper: ItemTouchHelper by lazy { ItemTouchHelper(this) }

    private var dragStateListener: Action1<Boolean>? = null

    fun setDragStateListener(listener: Action1<Boolean>) {
        this.dragStateListener = listener
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder
    ): Int {
        // Grids allow dragging in all four directions and linear lists only vertically. Other
        // layout managers get no drag flags, so their items cannot be dragged. Swipe flags are
        // zero, which is why onSwiped stays empty.
        val dragFlags = when (recyclerView.layoutManager) {
            is GridLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            is LinearLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
            else -> 0
        }
        return makeMovementFlags(dragFlags, 0)
    }

    /**
     * Returning false means drags start only from explicit startDrag calls.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {

    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        val srcPosition = viewHolder.adapterPosition
        val targetPosition = target.adapterPosition

        // Refusing a locked target leaves the item where it is. For example, with locks [0],
        // dragging position 2 onto 0 returns false and onMove is not called.
        lockedPositions?.let {
            if (it.contains(targetPosition)) {
                return false
            }
        }
        onMove(srcPosition, targetPosition)
        return true
    }

    private var dragEnabled = false
    var isDragEnabled: Boolean
        get() = dragEnabled
        set(enable) {
            dragEnabled = enable
            // Attaching registers the helper's touch handling on the list, which startDrag relies
            // on.
            helper.attachToRecyclerView(recyclerView)
            dragStateListener?.call(dragEnabled)
        }

    fun startDrag(viewHolder: ViewHolder) {
        helper.startDrag(viewHolder)
    }
}
