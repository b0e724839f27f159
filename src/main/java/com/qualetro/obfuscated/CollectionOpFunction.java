/*
 * Binds one of six collection helpers to a fixed collection and exposes it as a Function1, so it
 * can be passed wherever a one-argument function is expected. Kinds 0 to 3 pass the argument first
 * and the collection second. Kinds 4 and 5 pass the collection first and cast the argument to List
 * or Set.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;

public final class CollectionOpFunction implements Function1 {
    public final int kind;
    public final Collection collection;

    public CollectionOpFunction(Collection collection, int i) {
        this.kind = i;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind above 4 or below 0 reaches the SnapshotStateSet branch, so its argument must be
        // a Set or the cast throws.
        switch (this.kind) {
            case 0:
                return AbstractPersistentList.b(obj, this.collection);
            case 1:
                return AbstractPersistentList.c(obj, this.collection);
            case 2:
                return PersistentVectorBuilder.a(obj, this.collection);
            case 3:
                return SequencesKt___SequencesKt$minus$3.a(obj, this.collection);
            case 4:
                return SnapshotStateList.d(this.collection, (List) obj);
            default:
                return SnapshotStateSet.c(this.collection, (Set) obj);
        }
    }
}
