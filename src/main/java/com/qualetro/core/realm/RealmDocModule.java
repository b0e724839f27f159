/*
 * Realm module covering every model class, through allClasses = true.
 */
package com.qualetro.core.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true)
public class RealmDocModule {
}
