/*
 * Adapts a page control composable call to Compose's two-argument recompose callback. It captures
 * the pager state, modifier, counts and flag words so the same call can be replayed with a new
 * Composer. Invoke receives the Composer and an Integer of change flags and unboxes the flags. It
 * then passes every captured value through unchanged, in the same order for both branches.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import org.example.hero.dqxherocarousel.DQXPageControlKt;

public final class PageControlContent implements Function2 {
    /** Selects which page control composable is recomposed. */
    public final int type;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final int pageCount;
    public final int indicatorSize;
    public final int indicatorSpacing;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The type is the last constructor argument; changedFlags and defaultFlags are stored as given
     * and never altered.
     */
    public PageControlContent(PagerState pagerState, Modifier modifier, int pageCount, int indicatorSize, int indicatorSpacing, int changedFlags, int defaultFlags, int type) {
        this.type = type;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.pageCount = pageCount;
        this.indicatorSize = indicatorSize;
        this.indicatorSpacing = indicatorSpacing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Unboxing means a null flags argument would throw NullPointerException.
                int intValue = ((Integer) flagsArg).intValue();
                PagerState state = this.pagerState;
                int count = this.pageCount;
                int defaults = this.defaultFlags;
                return DQXPageControlKt.recomposePageControl(state, this.modifier, count, this.indicatorSize, this.indicatorSpacing, this.changedFlags, defaults, composer, intValue);
            // Any type except 0 goes to the scope variant, which takes the same nine arguments.
            default:
                Composer scopeComposer = (Composer) composerArg;
                int scopeIntValue = ((Integer) flagsArg).intValue();
                int changed = this.changedFlags;
                int scopeDefaults = this.defaultFlags;
                return DQXPageControlKt.recomposePageControlScope(this.pagerState, this.modifier, this.pageCount, this.indicatorSize, this.indicatorSpacing, changed, scopeDefaults, scopeComposer, scopeIntValue);
        }
    }
}
