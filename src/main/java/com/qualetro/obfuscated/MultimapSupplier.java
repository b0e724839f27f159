/*
 * java.util.function.Supplier that builds a collection or stream from the source object captured
 * at construction, with the kind saying what that source is.
 */
package com.qualetro.obfuscated;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.MultimapBuilder;

import java.util.Comparator;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class MultimapSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public MultimapSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 expect a ListMultimapBuilder or SetMultimapBuilder and build a new
        // multimap on each get. Kind 2 passes a Comparator to ImmutableSortedMultiset.h, and any
        // other kind passes a Kotlin Sequence to StreamsKt.a.
        switch (this.kind) {
            case 0:
                return ((MultimapBuilder.ListMultimapBuilder) this.source).build();
            case 1:
                return ((MultimapBuilder.SetMultimapBuilder) this.source).build();
            case 2:
                return ImmutableSortedMultiset.h((Comparator) this.source);
            default:
                return StreamsKt.a((Sequence) this.source);
        }
    }
}
