/*
 * Lets Compose rerun a tags row of the hero carousel. This Function2 has the (Composer, Int) shape
 * Compose uses to restart a composable. The captured items, modifier and two ints are passed back
 * to DQXHeroCarouselKt together with the Composer and Integer it receives, so the runtime can
 * repeat the same call when recomposing.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;

public final class HeroCarouselComposable implements Function2 {
    public final int type;
    public final List items;
    public final Modifier modifier;
    /**
     * Both ints go through unchanged and in the same position to either target, so their meaning
     * is set by DQXHeroCarouselKt alone.
     */
    public final int firstValue;
    public final int secondValue;

    public HeroCarouselComposable(List list, Modifier modifier, int firstValue, int secondValue, int type) {
        this.type = type;
        this.items = list;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Both branches unbox p2, so a null second argument throws NullPointerException. 0 calls
        // rerunTagsRow and any other value calls rerunTagsRowFromScope, with identical arguments.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                List heroItems = this.items;
                Modifier modifier = this.modifier;
                int i = this.firstValue;
                int i2 = this.secondValue;
                return DQXHeroCarouselKt.rerunTagsRow(heroItems, modifier, i, i2, composer, intValue);
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                List heroItems2 = this.items;
                Modifier modifier2 = this.modifier;
                int i3 = this.firstValue;
                int i4 = this.secondValue;
                return DQXHeroCarouselKt.rerunTagsRowFromScope(heroItems2, modifier2, i3, i4, composer2, intValue2);
        }
    }
}
