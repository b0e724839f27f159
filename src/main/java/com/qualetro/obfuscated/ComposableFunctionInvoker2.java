/*
 * Composable lambda that captures a string, a Modifier and two ints. On invoke it calls one of two
 * text-rendering composables with them, plus the Composer and the int Compose supplies. Kind 0
 * targets the hero carousel avatar renderer; any other kind targets the main activity's text
 * renderer.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.example.myandoidapplication.MainActivityKt;

import kotlin.jvm.functions.Function2;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;

public final class ComposableFunctionInvoker2 implements Function2 {
    public final int flags;
    public final int flags2;
    public final Modifier modifier;
    public final String text;
    public final int kind;

    /**
     * The parameters run text, modifier, flags, flags2, kind, and both targets receive flags
     * before flags2.
     */
    public ComposableFunctionInvoker2(String str, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.modifier = modifier;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer, because intValue is called on it.
                int iIntValue = ((Integer) obj2).intValue();
                return DQXHeroCarouselKt.renderDxSourceAvatarScope(this.text, this.modifier, this.flags, this.flags2, composer, iIntValue);
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                return MainActivityKt.renderTextContent(this.text, this.modifier, this.flags, this.flags2, composer2, iIntValue2);
        }
    }
}
