/*
 * Base for single-layout lists built on BaseQuickAdapter: subclasses draw rows in convert, and
 * every row holder is created here.
 */
package lib.base.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A list of one row layout; each item is drawn by {@link #convert}. VH names the holder type the
 * rows are drawn with (an {@link ItemViewHolder}).
 */
public abstract class RecyclerAdapter<T, VH extends ItemViewHolder> extends BaseQuickAdapter<T, ItemViewHolder<T>> {
    public RecyclerAdapter(@LayoutRes int layoutId) {
        // Starts with no data; items arrive later through setItems.
        super(layoutId, null);
    }

    @NonNull
    @Override
    protected ItemViewHolder<T> createBaseViewHolder(@NonNull View view) {
        // Every row, whatever the subclass, is built with this one holder class.
        return new ItemViewHolder<>(view);
    }

    public void setItems(List<T> items) {
        // Replaces the whole list through the base adapter's setList.
        setList(items);
    }
}
