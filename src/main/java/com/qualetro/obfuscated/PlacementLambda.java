/*
 * Compose placement block that captures a Placeable and an x, y position. When invoked with a
 * PlacementScope, it passes all of them to an InsetsPaddingModifier or a ScrollNode helper, chosen
 * by the branch number, and returns that helper's result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final int selector;
    public final Placeable placeable;
    public final int x;
    public final int y;

    public PlacementLambda(Placeable placeable, int x, int y, int selector) {
        this.selector = selector;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int selector = this.selector;
        // The block must be invoked with a Placeable.PlacementScope; any other argument throws
        // ClassCastException before either helper runs.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (selector) {
            case 0:
                return InsetsPaddingModifier.a(this.placeable, this.x, this.y, placementScope);
            default:
                return ScrollNode.b(this.placeable, this.x, this.y, placementScope);
        }
    }
}
