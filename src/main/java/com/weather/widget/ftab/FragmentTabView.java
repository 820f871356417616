package com.weather.widget.ftab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.widget.tab.FragmentTabAdapter;

/**
 * The page area of a tab bar: shows the adapter's page for the current tab id.
 */
public class FragmentTabView extends FrameLayout {
    private FragmentTabAdapter adapter;
    private int currentItem = NO_ID;

    public FragmentTabView(Context context) {
        super(context);
    }

    public FragmentTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentTabAdapter adapter) {
        this.adapter = adapter;
    }

    public FragmentTabAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int tabId) {
        currentItem = tabId;
        if (adapter != null) {
            adapter.showPage(getId(), tabId);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
