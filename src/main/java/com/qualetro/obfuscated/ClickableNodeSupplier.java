/*
 * Wraps a clickable node as a no-argument Kotlin function whose result comes from one of two
 * static callbacks on the node class, chosen by the stored type.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeSupplier implements Function0 {
    /** Selects which node callback runs. */
    public final int type;
    public final AbstractClickableNode node;

    public ClickableNodeSupplier(AbstractClickableNode node, int type) {
        this.type = type;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AbstractClickableNode.c(this.node);
            // Every type except 0 selects this branch.
            default:
                return AbstractClickableNode.d(this.node);
        }
    }
}
