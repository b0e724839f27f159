/*
 * Puts eight static AnimationSearch helpers behind a single Function1, and the kind fixed at
 * construction decides which helper each invoke call reaches. Every branch passes the stored
 * search object first and the incoming argument second, then returns the helper's result
 * unchanged.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.DecayAnimation;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.AnimationSearch;

import kotlin.jvm.functions.Function1;

public final class AnimationSearchFunction implements Function1 {
    public final int kind;
    public final AnimationSearch search;

    public AnimationSearchFunction(AnimationSearch animationSearch, int i) {
        this.kind = i;
        this.search = animationSearch;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Every branch except case 0 casts the argument before the call, so an argument of the
        // wrong type fails with ClassCastException. Any kind of 7 or above, or below 0, lands in
        // the default branch, which expects an InfiniteTransitionSearchInfo.
        switch (this.kind) {
            case 0:
                return AnimationSearch.i(this.search, argument);
            case 1:
                return AnimationSearch.c(this.search, (TargetBasedAnimation) argument);
            case 2:
                return AnimationSearch.g(this.search, (DecayAnimation) argument);
            case 3:
                return AnimationSearch.b(this.search, (Transition) argument);
            case 4:
                return AnimationSearch.d(this.search, (Transition) argument);
            case 5:
                return AnimationSearch.a(this.search, (Transition) argument);
            case 6:
                return AnimationSearch.h(this.search, (AnimationSearch.AnimateXAsStateSearchInfo) argument);
            default:
                return AnimationSearch.f(this.search, (AnimationSearch.InfiniteTransitionSearchInfo) argument);
        }
    }
}
