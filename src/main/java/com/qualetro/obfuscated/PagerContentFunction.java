/*
 * Stores every argument of a pager call together with a variant, so that a Kotlin Function2 taking
 * a Composer and an int can later repeat that call through PagerKt.d or PagerKt.e. The fields are
 * final and passed on in constructor order; only the Composer and the int come from each invoke.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerContentFunction implements Function2 {
    // 0 renders the horizontal pager, any other value the vertical one.
    public final int variant;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    public final int extraPageCount;
    public final float pageSpacing;
    /**
     * Typed Object because it holds Alignment.Horizontal when variant is 0 and Alignment.Vertical
     * otherwise; the cast happens only in invoke, so a mismatch shows up there as
     * ClassCastException, not at construction.
     */
    public final Object alignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean scrollEnabled;
    public final boolean reverseLayout;
    public final Function1 keyFunction;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final Function4 pageContent;
    /**
     * changed, changedHigh and defaults are handed to PagerKt unchanged on every invoke; nothing
     * here reads them.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    /**
     * The variant comes last as i5, after the three int flags i2 to i4, while i alone is
     * extraPageCount; all are ints, so swapping them still compiles.
     */
    public PagerContentFunction(PagerState pagerState, Modifier modifier, PaddingValues paddingValues, PageSize pageSize, int i, float f, Object obj, TargetedFlingBehavior targetedFlingBehavior, boolean z, boolean z2, Function1 function1, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, Function4 function4, int i2, int i3, int i4, int i5) {
        this.variant = i5;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.pageSize = pageSize;
        this.extraPageCount = i;
        this.pageSpacing = f;
        this.alignment = obj;
        this.flingBehavior = targetedFlingBehavior;
        this.scrollEnabled = z;
        this.reverseLayout = z2;
        this.keyFunction = function1;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.pageContent = function4;
        this.changed = i2;
        this.changedHigh = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Both casts run before the switch, so every variant needs obj to be a Composer and obj2 a
        // non-null Integer; a null obj2 throws NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Whatever PagerKt.d returns goes straight back to the Function2 caller.
                return PagerKt.d(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.extraPageCount, this.pageSpacing, (Alignment.Horizontal) this.alignment, this.flingBehavior, this.scrollEnabled, this.reverseLayout, this.keyFunction, this.nestedScrollConnection, this.snapPosition, this.pageContent, this.changed, this.changedHigh, this.defaults, composer, intValue);
            default:
                return PagerKt.e(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.extraPageCount, this.pageSpacing, (Alignment.Vertical) this.alignment, this.flingBehavior, this.scrollEnabled, this.reverseLayout, this.keyFunction, this.nestedScrollConnection, this.snapPosition, this.pageContent, this.changed, this.changedHigh, this.defaults, composer, intValue);
        }
    }
}
