/*
 * Composable function object that captures a list and an item click callback. When Compose invokes
 * it with a Composer and an int, it passes them, with the stored flags, to either the Mira
 * suggestion strip renderer or the news feed list renderer.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;

import com.quarero.mobile.renletec.feature.mira.presentation.MiraScreenKt;
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsFeedScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final int selector;
    public final List items;
    public final Function1 onItemClick;
    public final int changedFlags;

    /**
     * Parameter order is flags, selector, list, callback, so (0, 0, items, cb) renders the
     * suggestion strip.
     */
    public ScreenContentFunction(int i, int i2, List list, Function1 function1) {
        this.selector = i2;
        this.items = list;
        this.onItemClick = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Function1 function1 = this.onItemClick;
        // The Integer is unboxed before the switch, so a null second argument throws
        // NullPointerException even on the default branch.
        int intValue = ((Integer) obj2).intValue();
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                return MiraScreenKt.renderMiraSuggestionStrip(this.items, function1, changedFlags, composer, intValue);
            // Any selector other than 0 renders the news feed list.
            default:
                return NewsFeedScreenKt.recomposeNewsFeedList(this.items, function1, changedFlags, composer, intValue);
        }
    }
}
