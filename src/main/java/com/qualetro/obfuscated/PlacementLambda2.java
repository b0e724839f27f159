/*
 * One-argument Compose function object whose two reused Object fields mean different things
 * depending on kind. For kinds 0 and 1 they hold two lists, which go with reverseLayout to the
 * lazy grid or lazy list placement function along with the PlacementScope argument. For kind 2
 * they hold a PagerState and a CoroutineScope, which go to PagerKt.g with a
 * SemanticsPropertyReceiver argument.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PlacementLambda2 implements Function1 {
    // 0 and 1 place measured items, 2 applies pager semantics.
    public final int kind;
    /**
     * Holds a List for kinds 0 and 1, and a PagerState for kind 2.
     */
    public final Object items;
    /**
     * Holds a List for kinds 0 and 1, and a CoroutineScope for kind 2.
     */
    public final Object itemProviders;
    public final boolean reverseLayout;

    /**
     * The caller is meant to pass 0 or 1 here. Any other value sends the stored lists to the pager
     * branch, where casting them to PagerState fails.
     */
    public PlacementLambda2(List list, List otherList, boolean reverseLayout, int kind) {
        this.kind = kind;
        this.items = list;
        this.itemProviders = otherList;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LazyGridMeasureKt.a((List) this.items, (List) this.itemProviders, this.reverseLayout, (Placeable.PlacementScope) obj);
            case 1:
                return LazyListMeasureKt.b((List) this.items, (List) this.itemProviders, this.reverseLayout, (Placeable.PlacementScope) obj);
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return PagerKt.g(this.reverseLayout, (PagerState) this.items, (CoroutineScope) this.itemProviders, semanticsPropertyReceiver);
        }
    }

    /**
     * Kind is fixed at 2, so the Object fields are guaranteed to hold the types the default branch
     * casts to.
     */
    public PlacementLambda2(boolean reverseLayout, PagerState pagerState, CoroutineScope coroutineScope) {
        this.kind = 2;
        this.reverseLayout = reverseLayout;
        this.items = pagerState;
        this.itemProviders = coroutineScope;
    }
}
