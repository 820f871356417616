package com.weather.widget.weather;

import lib.base.util.DisplayUtils;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.lifecycle.DateFormatter;

/**
 * The 15-day tab header: one tab per day ("今天"/weekday over "MM/dd"). It follows the pager it is
 * set up with, and tapping a tab turns the pager to that day.
 */
public class Day15TabLayoutView extends HorizontalScrollView {
    private final LinearLayout tabs;
    private List<Long> days = new ArrayList<>();
    private ViewPager pager;
    private int selected;
    /** Set when a tab is selected before the tabs are laid out; the next layout scrolls to it. */
    private boolean scrollOnLayout;

    public Day15TabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setDays(List<Long> times) {
        if (times.equals(days)) return;
        days = new ArrayList<>(times);
        tabs.removeAllViews();
        int width = DisplayUtils.dpToPx(getContext(), 64);
        for (int i = 0; i < days.size(); i++) {
            long time = days.get(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 16, 0, 16);
            tab.setText(DateFormatter.DateFormatHelper.describeDay(time) + "\n" + DateFormatter.DateFormatHelper.formatMonthDay(time));
            final int position = i;
            tab.setOnClickListener(v -> {
                if (pager != null) pager.setCurrentItem(position);
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        select(pager != null ? pager.getCurrentItem() : selected);
    }

    public void select(int position) {
        selected = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
            tab.setBackgroundColor(i == position ? 0xFF1E88E5 : Color.TRANSPARENT);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null && tab.isLaidOut() && !isLayoutRequested()) smoothScrollTo(centredScrollX(tab), 0);
        else scrollOnLayout = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View tab = tabs.getChildAt(selected);
        if (!scrollOnLayout || tab == null) return;
        scrollOnLayout = false;
        scrollTo(centredScrollX(tab), 0);
    }

    private int centredScrollX(View tab) {
        return tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
    }
}
