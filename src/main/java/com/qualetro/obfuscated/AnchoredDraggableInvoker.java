/*
 * Wraps an AnchoredDraggableState as a no-argument function that returns the result of one of two
 * static state helpers, chosen by caseId at construction.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableInvoker implements Function0 {
    public final int caseId;
    public final AnchoredDraggableState state;

    public AnchoredDraggableInvoker(AnchoredDraggableState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only 0 maps to a; any other caseId maps to c.
        switch (caseId) {
            case 0:
                return AnchoredDraggableState.a(state);
            default:
                return AnchoredDraggableState.c(state);
        }
    }
}
