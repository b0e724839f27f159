/*
 * Single-argument Kotlin function object with two shapes, picked by constructor. Variant 0 binds a
 * start and end index, a MutableObjectIntMap and a NearestRangeKeyIndexMap, and is applied to an
 * IntervalList.Interval. Variant 1 binds RectRulers, two ints and a Placeable, and is applied to a
 * Placeable.PlacementScope. invoke passes the stored fields plus the argument to the matching
 * static helper and returns its result.
 */
package com.qualetro.obfuscated;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class RangeKeyIndexFunction implements Function1 {
    public final int variant;
    public final int startIndex;
    public final int endIndex;
    // MutableObjectIntMap for variant 0, RectRulers for variant 1
    public final Object payload;
    // NearestRangeKeyIndexMap for variant 0, Placeable for variant 1
    public final Object target;

    /**
     * Sets variant 0, so payload and target must hold exactly the two map types that invoke casts
     * them back to.
     */
    public RangeKeyIndexFunction(int i, int i2, MutableObjectIntMap mutableObjectIntMap, NearestRangeKeyIndexMap nearestRangeKeyIndexMap) {
        this.variant = 0;
        this.startIndex = i;
        this.endIndex = i2;
        this.payload = mutableObjectIntMap;
        this.target = nearestRangeKeyIndexMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return NearestRangeKeyIndexMap.a(this.startIndex, this.endIndex, (MutableObjectIntMap) this.payload, (NearestRangeKeyIndexMap) this.target, (IntervalList.Interval) obj);
            default:
                return RulerAlignmentKt.b((RectRulers) this.payload, this.startIndex, this.endIndex, (Placeable) this.target, (Placeable.PlacementScope) obj);
        }
    }

    /**
     * Sets variant 1, and the two int arguments reuse the startIndex and endIndex fields that
     * variant 0 fills with its bounds.
     */
    public RangeKeyIndexFunction(RectRulers rectRulers, int i, int i2, Placeable placeable) {
        this.variant = 1;
        this.payload = rectRulers;
        this.startIndex = i;
        this.endIndex = i2;
        this.target = placeable;
    }
}
