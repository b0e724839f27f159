/*
 * Orders Explore entries ascending by group sort order, using that value's own compareTo, and puts
 * entries with no order last.
 */
package com.qualetro.api.model.master_api;

import java.util.Comparator;

public class NavigationComparator implements Comparator<Explore> {
    @Override
    public int compare(Explore o1, Explore o2) {
        // Entries without a sort order are placed last.
        if (o1.getGroup_sort_order() == null) {
            // Two nulls compare equal, so a stable sort keeps their input order; 3, null, 1 sorts
            // to 1, 3, null.
            return o2.getGroup_sort_order() == null ? 0 : 1;
        }
        if (o2.getGroup_sort_order() == null) {
            return -1;
        }
        return (o1.getGroup_sort_order()).compareTo(o2.getGroup_sort_order());
    }
}
