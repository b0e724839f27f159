/*
 * Packages a text and a count as a two-argument Compose function that takes the Composer and the
 * changed-flags int. Selector 0 renders through DQXHeroCarouselKt.renderTagPillLambda, and any
 * other value renders through KmmComposeScreenKt.invokeBulletPoint.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;

import com.quarero.mobile.renletec.KmmComposeScreenKt;

import kotlin.jvm.functions.Function2;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;

public final class ComposeInvoker implements Function2 {
    public final int selector;
    public final String text;
    public final int count;

    public ComposeInvoker(String str, int count, int selector) {
        this.selector = selector;
        this.text = str;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return DQXHeroCarouselKt.renderTagPillLambda(this.text, this.count, (Composer) composer, ((Integer) changed).intValue());
            default:
                return KmmComposeScreenKt.invokeBulletPoint(this.text, this.count, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
