/*
 * Passes each pointer change, together with the mouse selection observer held since construction,
 * to one of two selection-gesture helpers and returns that helper's result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

/**
 * {@link kotlin.jvm.functions.Function1} that passes a pointer change to a selection gesture helper
 * chosen by {@code kind}.
 */
public final class MouseSelectionFunction implements Function1 {

    public final int kind;
    public final MouseSelectionObserver observer;

    public MouseSelectionFunction(MouseSelectionObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object change) {
        // Kind 0 uses one helper and any other kind the other; the argument is cast to
        // PointerInputChange, so any other type throws ClassCastException.
        switch (kind) {
            case 0:
                return SelectionGesturesKt.g(observer, (PointerInputChange) change);
            default:
                return SelectionGesturesKt.a(observer, (PointerInputChange) change);
        }
    }
}
