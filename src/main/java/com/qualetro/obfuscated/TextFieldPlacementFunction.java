/*
 * Placement block for a text field core modifier node. Layout calls it with a PlacementScope, and
 * it forwards the node, a stored int, the Placeable and the MeasureScope to one of two static node
 * methods. The Placeable and MeasureScope are fixed when the block is built, so placement uses
 * those objects and not anything measured later.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class TextFieldPlacementFunction implements Function1 {
    public final Placeable placeable;
    public final TextFieldCoreModifierNode node;
    public final MeasureScope measureScope;
    public final int offset;
    public final int selector;

    /**
     * Order is node, int, placeable, scope, selector; selector 0 picks d and any other value picks
     * c.
     */
    public TextFieldPlacementFunction(TextFieldCoreModifierNode textFieldCoreModifierNode, int i, Placeable placeable, MeasureScope measureScope, int i2) {
        this.selector = i2;
        this.node = textFieldCoreModifierNode;
        this.offset = i;
        this.placeable = placeable;
        this.measureScope = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Declared before the switch and assigned in each branch; both branches read the same node
        // field and pass the same arguments.
        TextFieldCoreModifierNode textFieldCoreModifierNode;
        int i = this.selector;
        Placeable placeable = this.placeable;
        MeasureScope measureScope = this.measureScope;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                textFieldCoreModifierNode = this.node;
                return TextFieldCoreModifierNode.d(textFieldCoreModifierNode, this.offset, placeable, measureScope, placementScope);
            default:
                textFieldCoreModifierNode = this.node;
                return TextFieldCoreModifierNode.c(textFieldCoreModifierNode, this.offset, placeable, measureScope, placementScope);
        }
    }
}
