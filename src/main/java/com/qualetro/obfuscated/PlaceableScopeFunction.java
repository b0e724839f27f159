/*
 * Placement callback for Compose layout. It is invoked with a Placeable.PlacementScope and passes
 * that scope, along with the Placeable captured at construction, to one of six node helpers chosen
 * by the case index. It returns the helper's result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.layout.Placeable;

import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.internal.AbstractContentPainterNode;

import kotlin.jvm.functions.Function1;

public final class PlaceableScopeFunction implements Function1 {
    public final int caseIndex;
    /**
     * A Placeable exists only after measurement, so this callback places a child that is already
     * measured, and the same child on every invocation.
     */
    public final Placeable placeable;

    public PlaceableScopeFunction(Placeable placeable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return AbstractContentPainterNode.a(this.placeable, (Placeable.PlacementScope) obj);
            case 1:
                return ConstraintsSizeResolver.a(this.placeable, (Placeable.PlacementScope) obj);
            case 2:
                return LazyLayoutBeyondBoundsModifierNode.a(this.placeable, (Placeable.PlacementScope) obj);
            case 3:
                return TextAnnotatedStringNode.b(this.placeable, (Placeable.PlacementScope) obj);
            case 4:
                return TextFieldTextLayoutModifierNode.c(this.placeable, (Placeable.PlacementScope) obj);
            // Index 5 and above, and any negative index, route to the simple-string text node.
            default:
                return TextStringSimpleNode.b(this.placeable, (Placeable.PlacementScope) obj);
        }
    }
}
