/*
 * Adapts a TextDragObserver into single-argument Kotlin functions for Compose text gesture
 * handling. Codes 0 and 1 take an Offset and go to LongPressTextDragObserverKt. Codes 2 and 3, and
 * any other value, take a PointerInputChange and go to SelectionGesturesKt.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class SelectionGestureFunction implements Function1 {
    public final int type;
    public final TextDragObserver observer;

    public SelectionGestureFunction(TextDragObserver textDragObserver, int type) {
        this.type = type;
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The argument cast follows the code, so passing a PointerInputChange to a function built
        // with 0 or 1, or an Offset to one built with any other code, throws ClassCastException.
        switch (this.type) {
            case 0:
                return LongPressTextDragObserverKt.d(this.observer, (Offset) p1);
            case 1:
                return LongPressTextDragObserverKt.c(this.observer, (Offset) p1);
            case 2:
                return SelectionGesturesKt.c(this.observer, (PointerInputChange) p1);
            case 3:
                return SelectionGesturesKt.d(this.observer, (PointerInputChange) p1);
            default:
                return SelectionGesturesKt.e(this.observer, (PointerInputChange) p1);
        }
    }
}
