/*
 * Takes a Composer and a boxed Integer and unboxes the integer. It passes that value, with the
 * item list, label and flags captured at construction, to one of two DQXHeroCarouselKt functions.
 * Type 0 picks recomposeHeroCarousel and any other value picks recomposeHeroCarouselContent.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;

public final class HeroCarouselComposable2 implements Function2 {
    public final int type;
    public final List items;
    public final String label;
    public final int flags;

    /**
     * Argument order differs from field order: flags come first and the list comes last, so call
     * sites must follow this signature rather than the field layout.
     */
    public HeroCarouselComposable2(int flags, int type, String label, List items) {
        this.type = type;
        this.items = items;
        this.label = label;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.type;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int flags = this.flags;
        String label = this.label;
        List items = this.items;
        switch (selector) {
            case 0:
                return DQXHeroCarouselKt.recomposeHeroCarousel(items, label, flags, composer, intValue);
            default:
                return DQXHeroCarouselKt.recomposeHeroCarouselContent(items, label, flags, composer, intValue);
        }
    }
}
