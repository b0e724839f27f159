package com.qualetro.core.realm;

import com.qualetro.core.DocApplication;

import io.realm.Realm;

/**
 * Holds this manager's Realm instance, opened with the application's default configuration the first time it is
 * asked for, and again after it was closed.
 */
public class RealmManager {

    private Realm localInstance;

    public Realm getLocalInstance() {
        if (localInstance == null || localInstance.isClosed()) {
            localInstance = Realm.getInstance(DocApplication.getDefaultConfig());
        }
        return localInstance;
    }

    /** Closes the instance this manager holds and opens a fresh one. */
    public Realm getLocalNewInstance() {
        closeLocalInstance();
        return getLocalInstance();
    }

    public void closeLocalInstance() {
        if (localInstance != null && !localInstance.isClosed()) {
            localInstance.close();
        }
        localInstance = null;
    }
}
