/*
 * Pushes the Day15Listener's title, days and page into the views whenever the binding is marked
 * dirty, and feeds the pager's selected page back to the listener. One dirty flag covers
 * everything. setListener, invalidateAll and changes on an Observable listener set it, and
 * executeBindings clears it before reading.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.viewpager.widget.ViewPager;

import com.makemoney.calendar.R;

import app.weather.ui.page.day15.listener.Day15Listener;

/**
 * Written by hand in place of the data-binding compiler's class for w_frgmt_15day_weather: the
 * listener's title goes to centerTextView, its days to tabLayout, its page to viewPager (and the
 * pager's page back to it); tabLayout follows viewPager.
 */
public class Weather15DayBindingImpl extends Weather15DayBinding {
    /**
     * Starts with all bits set, so the binding counts as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public Weather15DayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id, slot 0, which watches the listener.
        super(bindingComponent, root, 1, root.findViewById(R.id.centerTextView), root.findViewById(R.id.tabLayout),
                root.findViewById(R.id.viewPager));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reads the field once; a page change before any listener is set is dropped.
                Day15Listener listener = mListener;
                if (listener != null) listener.setPage(position);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setListener(@Nullable Day15Listener listener) {
        // Only an Observable listener is watched, so its property changes reach onFieldChange; any
        // other value clears slot 0.
        updateRegistration(0, listener instanceof Observable ? (Observable) listener : null);
        mListener = listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Returning true tells the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are read, so a change made during binding marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        Day15Listener listener = mListener;
        if (listener == null) return;
        centerTextView.setText(listener.getTitle());
        tabLayout.setDays(listener.getDays());
        // The page is applied only when the pager has an adapter that holds it: with 15 pages,
        // page 14 is set and page 15 is skipped.
        if (viewPager.getAdapter() != null && listener.getPage() < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(listener.getPage());
        }
    }
}
