/*
 * Adds one element to a Guava immutable-collection builder, so a single BiConsumer can feed four
 * builder types. The kind given at construction decides which builder type the first argument is
 * cast to.
 */
package com.qualetro.obfuscated;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class BuilderElementAdder implements BiConsumer {
    public final int kind;

    public BuilderElementAdder(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object builder, Object element) {
        // Only the range-set branch casts the element, to Range. Kinds other than 0, 1 and 2 treat
        // the builder as an ImmutableSortedSet.Builder, and a builder of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((ImmutableList.Builder) builder).add(element);
                break;
            case 1:
                ((ImmutableSet.Builder) builder).add(element);
                break;
            case 2:
                ((ImmutableRangeSet.Builder) builder).add((Range) element);
                break;
            default:
                ((ImmutableSortedSet.Builder) builder).add(element);
                break;
        }
    }
}
