/*
 * Bundles four static gesture helpers behind a Function1. The helper chosen by kind receives the
 * State captured at construction and the incoming value, and its result is returned.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.Scrollable2DStateKt;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class ScrollStateFunction implements Function1 {
    public final int kind;
    public final State state;

    public ScrollStateFunction(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kinds 0 and 2 expect an Offset for the 2D helpers, while kind 1 and every other kind
        // expect a boxed Float, which is unboxed before the call. Passing the other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return Draggable2DKt.b(this.state, (Offset) value);
            case 1:
                float floatValue = ((Float) value).floatValue();
                return DraggableKt.a(this.state, floatValue);
            case 2:
                return Scrollable2DStateKt.a(this.state, (Offset) value);
            default:
                float floatValue2 = ((Float) value).floatValue();
                return ScrollableStateKt.a(this.state, floatValue2);
        }
    }
}
