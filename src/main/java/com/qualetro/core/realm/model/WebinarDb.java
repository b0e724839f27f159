/*
 * Realm row keyed by int identifier that stores a text payload, with id exposed only for reading.
 */
package com.qualetro.core.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WebinarDb extends RealmObject {

    /**
     * Defaults to 0, so set it before insert to keep keys distinct.
     */
    @PrimaryKey
    private int identifier;

    private int id;

    private String data;

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public int getIdentifier() {
        return identifier;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }
}
