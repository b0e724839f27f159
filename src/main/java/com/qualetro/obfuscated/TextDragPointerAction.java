/*
 * Two-argument function object that takes a PointerInputChange and an Offset and forwards both,
 * with the bound TextDragObserver, to one of two static long-press drag helpers chosen by the
 * variant code. Their result is returned as is.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class TextDragPointerAction implements Function2 {
    public final TextDragObserver dragObserver;
    public final int variant;

    public TextDragPointerAction(TextDragObserver textDragObserver, int i) {
        this.variant = i;
        this.dragObserver = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so wrong argument types throw ClassCastException
        // whatever the variant.
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        Offset offset = (Offset) obj2;
        switch (this.variant) {
            case 0:
                return LongPressTextDragObserverKt.b(this.dragObserver, pointerInputChange, offset);
            default:
                return LongPressTextDragObserverKt.f(this.dragObserver, pointerInputChange, offset);
        }
    }
}
