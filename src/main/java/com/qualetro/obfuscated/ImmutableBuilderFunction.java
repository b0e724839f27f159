/*
 * Function that maps a mutable source to a finished value, with the operation fixed by the case
 * index. Indexes 0 through 13 turn Guava builders, or mutable maps and multimaps, into immutable
 * collections. Index 14 passes a Character to the commonmark inline parser helper, and 15 onward
 * pass a DynamicScheme to one of fifteen MaterialDynamicColors accessors. Each branch casts its
 * input, so an input that does not match the index throws ClassCastException.
 */
package com.qualetro.obfuscated;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;

import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Function;

import org.commonmark.internal.InlineParserImpl;

public final class ImmutableBuilderFunction implements Function {
    public final int caseIndex;

    public ImmutableBuilderFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // buildOrThrow, used for the bimap, map and sorted-map builders, throws
                // IllegalArgumentException on duplicate keys rather than keeping one of them; the
                // other builders just build.
                return ((ImmutableBiMap.Builder)obj).buildOrThrow();
            case 1:
                return ((ImmutableRangeSet.Builder)obj).build();
            case 2:
                return ((ImmutableList.Builder)obj).build();
            case 3:
                return ((ImmutableSet.Builder)obj).build();
            case 4:
                // Cases 4, 5, 6 and 12 copy an existing collection instead of finishing a builder,
                // so later changes to the source do not reach the result.
                return ImmutableListMultimap.copyOf((ListMultimap)obj);
            case 5:
                return ImmutableSetMultimap.copyOf((SetMultimap)obj);
            case 6:
                // copyOfSorted keeps the TreeMap's own comparator, so the result iterates in the
                // same order as the source.
                return ImmutableSortedMap.copyOfSorted((TreeMap)obj);
            case 7:
                return ((ImmutableRangeMap.Builder)obj).build();
            case 8:
                return ((ImmutableMap.Builder)obj).buildOrThrow();
            case 9:
                return ((ImmutableSortedSet.Builder)obj).build();
            case 10:
                return ((ImmutableListMultimap.Builder)obj).build();
            case 11:
                return ((ImmutableSetMultimap.Builder)obj).build();
            case 12:
                // Copying a LinkedHashMap keeps its insertion order, because ImmutableMap
                // preserves iteration order.
                return ImmutableMap.copyOf((LinkedHashMap)obj);
            case 13:
                return ((ImmutableSortedMap.Builder)obj).buildOrThrow();
            case 14:
                // Case 14 is the only branch that takes a Character.
                return InlineParserImpl.a((Character) obj);
            case 15:
                // Cases 15 to 28 and the default all cast to DynamicScheme and differ only in
                // which MaterialDynamicColors accessor they call.
                return MaterialDynamicColors.n1((DynamicScheme)obj);
            case 16:
                return MaterialDynamicColors.b2((DynamicScheme)obj);
            case 17:
                return MaterialDynamicColors.N((DynamicScheme)obj);
            case 18:
                return MaterialDynamicColors.l((DynamicScheme)obj);
            case 19:
                return MaterialDynamicColors.n((DynamicScheme)obj);
            case 20:
                return MaterialDynamicColors.n0((DynamicScheme)obj);
            case 21:
                return MaterialDynamicColors.s((DynamicScheme)obj);
            case 22:
                return MaterialDynamicColors.e((DynamicScheme)obj);
            case 23:
                return MaterialDynamicColors.G((DynamicScheme)obj);
            case 24:
                return MaterialDynamicColors.b0((DynamicScheme)obj);
            case 25:
                return MaterialDynamicColors.e0((DynamicScheme)obj);
            case 26:
                return MaterialDynamicColors.F0((DynamicScheme)obj);
            case 27:
                return MaterialDynamicColors.i((DynamicScheme)obj);
            case 28:
                return MaterialDynamicColors.E0((DynamicScheme)obj);
            // An index above 28 or below 0 is not reported as an error; it still calls e2 and
            // needs a DynamicScheme argument.
            default:
                return MaterialDynamicColors.e2((DynamicScheme)obj);
        }
    }
}
