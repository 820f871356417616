/*
 * Wraps a row's root view for the quick-adapter base and exposes that view and the context it was
 * inflated with.
 */
package lib.base.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The holder of every list row; T is the row's item type.
 */
public class ItemViewHolder<T> extends BaseViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public View getItemView() {
        return itemView;
    }
}
