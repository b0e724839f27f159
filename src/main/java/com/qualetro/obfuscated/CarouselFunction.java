/*
 * Wraps a list in a one-argument function whose branch is fixed by a type code. For 0 it treats
 * the argument as a Compose placement scope and calls DQXHeroCarouselKt.placeTagsFromPairs. For
 * any other value it passes a String argument and the list to a static TextStreamsKt method. If
 * the argument's runtime type does not match the branch, the cast throws ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;

public final class CarouselFunction implements Function1 {
    public final int type;
    public final ArrayList list;

    public CarouselFunction(int i, ArrayList arrayList) {
        this.type = i;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return DQXHeroCarouselKt.placeTagsFromPairs(this.list, (Placeable.PlacementScope) obj);
            default:
                return TextStreamsKt.a((String) obj, this.list);
        }
    }
}
