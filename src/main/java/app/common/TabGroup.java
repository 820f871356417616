/*
 * Keeps the tabs in the order they were added and at most one selected tab. Selecting clears the
 * previous view's selected state, marks the new one and notifies the listener, whether a tap or
 * select(id) started it.
 */
package app.common;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of tabs of which one is selected: a tap on a tab's view, or select(id), selects it and
 * tells the listener.
 */
public class TabGroup<T extends TabGroup.TabItem> {

    public interface TabItem {
        View getView();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabItem tab);
    }

    public static class ViewTab<V extends View> implements TabItem {
        private final V view;

        public ViewTab(V view) {
            this.view = view;
        }

        @Override
        public V getView() {
            return view;
        }
    }

    private final List<T> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private T selected;

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void addTab(T tab) {
        tabs.add(tab);
        // Replaces any click listener the view already had.
        tab.getView().setOnClickListener(v -> select(tab));
    }

    /**
     * An id that no tab has does nothing; with duplicate ids the first tab added wins.
     */
    public void select(int id) {
        for (T tab : tabs) {
            if (tab.getView().getId() == id) {
                select(tab);
                return;
            }
        }
    }

    /**
     * Selecting the tab that is already selected still notifies the listener again.
     */
    private void select(T tab) {
        if (selected != null) {
            selected.getView().setSelected(false);
        }
        selected = tab;
        tab.getView().setSelected(true);
        if (listener != null) {
            listener.onTabSelected(tab);
        }
    }

    public T getSelectedTab() {
        return selected;
    }

    public int getSelectedId() {
        // NO_ID until the first selection.
        return selected == null ? View.NO_ID : selected.getView().getId();
    }
}
