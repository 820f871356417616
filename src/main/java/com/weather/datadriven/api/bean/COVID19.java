/*
 * Builds the page's figures from an API Epidemic. fromEpidemic adds each area's four counts into
 * the totals and keeps the same row objects as children. A null epidemic or a null list gives all
 * zeros and no rows.
 */
package com.weather.datadriven.api.bean;

import java.util.ArrayList;
import java.util.List;

/** Epidemic figures for the page: the totals over all areas and one row per area. */
public class COVID19 {
    public int confirmed, curConfirm, cured, died;
    public final List<COVID19Child> children = new ArrayList<>();

    public static COVID19 fromEpidemic(Epidemic epidemic) {
        COVID19 covid = new COVID19();
        if (epidemic != null && epidemic.list != null) {
            for (COVID19Child child : epidemic.list) {
                covid.confirmed += child.confirmed;
                covid.curConfirm += child.curConfirm;
                covid.cured += child.cured;
                covid.died += child.died;
                covid.children.add(child);
            }
        }
        return covid;
    }

    /** Fills {@code items} in place with the area rows. */
    @SuppressWarnings("unchecked")
    public void list(List items) {
        // Clearing first replaces the contents, so repeated calls do not duplicate rows.
        items.clear();
        items.addAll(children);
    }

    public static class COVID19Child {
        public String area;
        public int confirmed, curConfirm, cured, died;
    }
}
