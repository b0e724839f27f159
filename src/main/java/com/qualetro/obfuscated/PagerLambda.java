/*
 * Compose function object that stores every argument of a pager call and replays it when invoked
 * with a Composer and an Int. The kind passed to the constructor picks the target: kind 0 calls
 * PagerKt.i with the alignment as Alignment.Horizontal, and any other value calls PagerKt.f with
 * it as Alignment.Vertical. Apart from the alignment cast, both branches pass the same stored
 * arguments in the same order, so the caller must make kind and alignment agree.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.OverscrollEffect;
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

public final class PagerLambda implements Function2 {
    // 0 forwards to PagerKt.i with a horizontal alignment, anything else to PagerKt.f with a vertical one.
    public final int kind;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    public final int beyondBoundsPageCount;
    public final float pageSpacing;
    /**
     * Typed Object so one field can hold either alignment direction. Its real type is only checked
     * by the cast in invoke.
     */
    public final Object alignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final Function1 pageContent;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final OverscrollEffect overscrollEffect;
    public final Function4 semanticsContent;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Cast once before the switch because both branches need the Composer; a non-Composer
        // argument fails here whatever the kind.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                // Unboxing throws NullPointerException if the second argument is null.
                int intValue = (Integer) changed;
                // The arguments are positional and must follow PagerKt.i's parameter order
                // exactly. Swapping the two Int flag fields, for example, would still compile but
                // pass the wrong values.
                return PagerKt.i(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, (Alignment.Horizontal) this.alignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.pageContent, this.nestedScrollConnection, this.snapPosition, this.overscrollEffect, this.semanticsContent, this.changedFlags, this.changedFlags2, this.defaults, composer, intValue);
            }
            default: {
                int intValue = (Integer) changed;
                // Any kind other than 0 ends up here, so a horizontal alignment paired with kind 1
                // throws ClassCastException at this cast.
                return PagerKt.f(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, (Alignment.Vertical) this.alignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.pageContent, this.nestedScrollConnection, this.snapPosition, this.overscrollEffect, this.semanticsContent, this.changedFlags, this.changedFlags2, this.defaults, composer, intValue);
            }
        }
    }

    /**
     * The alignment is not checked here, so a mismatch with kind only shows up on the first
     * invoke, not at construction.
     */
    public PagerLambda(PagerState pagerState, Modifier modifier, PaddingValues paddingValues, PageSize pageSize, int beyondBoundsPageCount, float pageSpacing, Object alignment, TargetedFlingBehavior targetedFlingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 function1, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, OverscrollEffect overscrollEffect, Function4 function4, int changedFlags, int changedFlags2, int defaults, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.pageSize = pageSize;
        this.beyondBoundsPageCount = beyondBoundsPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.pageContent = function1;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.semanticsContent = function4;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaults = defaults;
    }
}
