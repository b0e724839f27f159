/*
 * Defers a call on a Room InvalidationTracker until this zero-argument function is invoked, then
 * returns whatever the chosen static method yields. Types 0 and 1 select two specific
 * InvalidationTracker methods and any other value a third; the tracker is fixed at construction.
 */
package com.qualetro.obfuscated;

import androidx.room.InvalidationTracker;

import kotlin.jvm.functions.Function0;

public final class InvalidationTrackerSupplier implements Function0 {
    public final int type;
    public final InvalidationTracker tracker;

    public InvalidationTrackerSupplier(InvalidationTracker invalidationTracker, int i) {
        this.type = i;
        this.tracker = invalidationTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return InvalidationTracker.c(this.tracker);
            case 1:
                return InvalidationTracker.a(this.tracker);
            default:
                return InvalidationTracker.b(this.tracker);
        }
    }
}
