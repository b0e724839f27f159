package com.qualetro.api.model.master_api;

import java.util.Comparator;

/**
 * Orders Explore entries by group sort order.
 */
public class NavigationComparator implements Comparator<Explore> {
    @Override
    public int compare(Explore o1, Explore o2) {
        // compareTo is called on o1's value, so a null there throws.
        return (o1.getGroup_sort_order()).compareTo(o2.getGroup_sort_order());
    }
}
