/*
 * A no-argument function object that, when invoked, forwards a three-argument callback, a hero
 * carousel input list and a card index to one of two carousel actions: the card click action for
 * mode 0 and the verify-now action otherwise. The index is fixed at construction, so each instance
 * stands for one card.
 */
package com.qualetro.obfuscated;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;
import org.example.hero.dqxherocarousel.DQXHeroCarouselViewInputList;

public final class HeroCarouselInvoker implements Function0 {
    public final Function3 function;
    public final int index;
    public final DQXHeroCarouselViewInputList list;
    public final int mode;

    public HeroCarouselInvoker(Function3 function3, DQXHeroCarouselViewInputList dQXHeroCarouselViewInputList, int i, int i2) {
        this.mode = i2;
        this.function = function3;
        this.list = dQXHeroCarouselViewInputList;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns whatever the chosen action returns, so the caller sees that action's result
        // unchanged.
        switch (this.mode) {
            case 0:
                return DQXHeroCarouselKt.invokeCardClickAction(this.function, this.list, this.index);
            default:
                return DQXHeroCarouselKt.invokeVerifyNowAction(this.function, this.list, this.index);
        }
    }
}
