/*
 * Realm row keyed by a String serverId that exposes only its int id.
 */
package com.qualetro.core.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EventLogDb extends RealmObject {
    @PrimaryKey
    private String serverId;
    private int id;

    public int getId() {
        return id;
    }
}
