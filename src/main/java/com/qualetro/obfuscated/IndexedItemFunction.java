/*
 * Binds a list and an index into a Function1 used by two callers: Room's ambiguous column
 * resolution and the hero carousel's tag placement. Kind 0 treats the argument as a List, and any
 * other kind treats it as a Placeable.PlacementScope.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.layout.Placeable;
import androidx.room.AmbiguousColumnResolver;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;

public final class IndexedItemFunction implements Function1 {
    public final int kind;
    public final ArrayList items;
    public final int index;

    /**
     * The constructor takes the index before the kind, so callers pass (items, index, kind).
     */
    public IndexedItemFunction(ArrayList arrayList, int i, int i2) {
        this.kind = i2;
        this.items = arrayList;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AmbiguousColumnResolver.a(this.items, this.index, (List) obj);
            default:
                return DQXHeroCarouselKt.placeTagsWithSpacing(this.items, this.index, (Placeable.PlacementScope) obj);
        }
    }
}
