/*
 * Single-argument Function whose apply passes the stored source and the argument to one of five
 * static library members, chosen by mode. Both values are cast only inside apply, to the types
 * that branch needs, so a mismatched pair throws ClassCastException when apply runs, not at
 * construction.
 */
package com.qualetro.obfuscated;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import io.ktor.util.collections.ConcurrentMap;

import java.util.Comparator;
import java.util.function.Function;

public final class ColorFunction implements Function {
    public final Object source;
    public final int mode;

    public ColorFunction(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Modes 0 to 3 select fixed branches. Any other value goes to the TemperatureCache branch,
        // so mode 4 and mode 9 both cast source to TemperatureCache and the argument to Hct.
        switch (this.mode) {
            case 0:
                return ConcurrentMap.a((DelegatingFunction1) this.source, obj);
            case 1:
                return DynamicColor.b((TonalPalette) this.source, (DynamicScheme) obj);
            case 2:
                return DynamicColor.a((Hct) this.source, (DynamicScheme) obj);
            case 3:
                return ImmutableSortedMultiset.k((Comparator) this.source, (Multiset) obj);
            default:
                return TemperatureCache.a((TemperatureCache) this.source, (Hct) obj);
        }
    }
}
