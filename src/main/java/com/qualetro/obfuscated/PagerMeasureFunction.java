/*
 * Captures everything a pager measure pass needs: the measure scope, constraints, item provider,
 * offset, orientation, alignments, a flag, a count and a MutableIntObjectMap. This lets the pass
 * be handed out as a per-index Kotlin Function1. Each invoke takes an Integer index, calls
 * PagerMeasureKt.b or c with all captured values plus that index, and returns the result.
 */
package com.qualetro.obfuscated;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureFunction implements Function1 {
    public final int classId;
    public final long offset;
    public final Orientation orientation;
    public final Alignment.Horizontal horizontal;
    public final Alignment.Vertical vertical;
    public final boolean flag;
    public final int count;
    /**
     * The same map instance is passed to every invoke, so any change made to it during one call is
     * visible to later calls on this instance.
     */
    public final MutableIntObjectMap map;
    public final PagerLazyLayoutItemProvider provider;
    public final LazyLayoutMeasureScope scope;
    public final long constraints;

    /**
     * The first long is stored as constraints and the second as offset, with the selector last.
     * Both are long, so swapping them compiles but passes the wrong values to the measure call.
     */
    public PagerMeasureFunction(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j, PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, long j2, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean z, int i, MutableIntObjectMap mutableIntObjectMap, int i2) {
        this.classId = i2;
        this.scope = lazyLayoutMeasureScope;
        this.constraints = j;
        this.provider = pagerLazyLayoutItemProvider;
        this.offset = j2;
        this.orientation = orientation;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.flag = z;
        this.count = i;
        this.map = mutableIntObjectMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 calls b and any other value calls c. The argument is unboxed with intValue,
        // so it must be a non-null Integer; null throws NullPointerException and another type
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                return PagerMeasureKt.b(this.scope, this.constraints, this.provider, this.offset, this.orientation, this.horizontal, this.vertical, this.flag, this.count, this.map, ((Integer) obj).intValue());
            default:
                return PagerMeasureKt.c(this.scope, this.constraints, this.provider, this.offset, this.orientation, this.horizontal, this.vertical, this.flag, this.count, this.map, ((Integer) obj).intValue());
        }
    }
}
