/*
 * Stores an integer min and max pair for Realm, linked from OptionDb's data_range; nothing here
 * checks that min is at most max.
 */
package com.qualetro.core.realm.model.cme;

import io.realm.RealmObject;

public class DataRange extends RealmObject {

    private int min;
    private int max;

    public DataRange() {
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public DataRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
