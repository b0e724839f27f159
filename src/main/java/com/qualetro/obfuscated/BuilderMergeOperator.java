/*
 * Joins two partial Guava collection builders of the same kind into one, in the form a
 * BinaryOperator combiner needs when a reduction merges two partial results. A selector fixed at
 * construction picks the builder type. apply casts both arguments to that type and, in most cases,
 * folds the second into the first and returns the first. A builder of another type makes the cast
 * throw ClassCastException before anything is merged.
 */
package com.qualetro.obfuscated;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

public final class BuilderMergeOperator implements BinaryOperator {

    // Selects which builder type is merged.
    public final int kind;

    public BuilderMergeOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Each case casts both arguments to the same type. With selector 4, for example, two
        // ImmutableMap.Builder instances are expected, and an ImmutableSet.Builder would fail the
        // cast.
        switch (this.kind) {
            case 0: {
                ImmutableBiMap.Builder builder = (ImmutableBiMap.Builder) obj;
                builder.combine((ImmutableBiMap.Builder) obj2);
                // The first argument is changed in place and returned. A caller that keeps a
                // reference to obj sees the merged contents.
                return builder;
            }
            case 1: {
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                builder.combine((ImmutableRangeSet.Builder) obj2);
                return builder;
            }
            // In this case, and in case 4, apply returns whatever combine returns rather than obj
            // itself.
            case 2:
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) obj2);
            case 3: {
                ImmutableRangeMap.Builder builder = (ImmutableRangeMap.Builder) obj;
                builder.combine((ImmutableRangeMap.Builder) obj2);
                return builder;
            }
            case 4:
                return ((ImmutableMap.Builder) obj).combine((ImmutableMap.Builder) obj2);
            case 5: {
                ImmutableSortedSet.Builder builder = (ImmutableSortedSet.Builder) obj;
                builder.combine((ImmutableSortedSet.Builder) obj2);
                return builder;
            }
            case 6: {
                // The builder is held as its ImmutableMultimap.Builder supertype, while obj2 is
                // still cast to the list-multimap builder before it is passed to combine.
                ImmutableMultimap.Builder builder = (ImmutableListMultimap.Builder) obj;
                builder.combine((ImmutableListMultimap.Builder) obj2);
                return builder;
            }
            case 7: {
                // This is the set-multimap counterpart of case 6. Both arguments must be
                // ImmutableSetMultimap builders.
                ImmutableMultimap.Builder builder = (ImmutableSetMultimap.Builder) obj;
                builder.combine((ImmutableSetMultimap.Builder) obj2);
                return builder;
            }
            case 8: {
                ImmutableSortedMap.Builder builder = (ImmutableSortedMap.Builder) obj;
                builder.combine((ImmutableSortedMap.Builder) obj2);
                return builder;
            }
            // Here the arguments are cast to Multiset, not to a builder type, and the result of
            // ImmutableSortedMultiset.l is returned unchanged.
            case 9:
                return ImmutableSortedMultiset.l((Multiset) obj, (Multiset) obj2);
            // Any selector outside 0 to 9 treats both arguments as ImmutableTable builders.
            default: {
                ImmutableTable.Builder builder = (ImmutableTable.Builder) obj;
                builder.combine((ImmutableTable.Builder) obj2);
                return builder;
            }
        }
    }
}
