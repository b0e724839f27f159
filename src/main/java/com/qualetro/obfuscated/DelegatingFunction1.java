/*
 * A one-argument function that pairs a captured no-argument function with the incoming argument.
 * It hands both to one of four routines, chosen by a fixed kind, drawn from Ktor byte-channel and
 * concurrent-map helpers and Compose drag and drag-and-drop helpers.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

import io.ktor.util.collections.ConcurrentMap;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingFunction1 implements Function1 {
    public final int kind;
    /**
     * The captured function is passed to the callee without being invoked here. Whether and when
     * it runs is decided by that callee.
     */
    public final Function0 function;

    public DelegatingFunction1(int i, Function0 function0) {
        this.kind = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function0 function0 = this.function;
        // Only case 1 forwards the argument uncast. Case 0 casts it to Throwable, case 2 to
        // PointerInputChange, and the default case to DragAndDropEvent.
        switch (i) {
            case 0:
                return ByteWriteChannelOperationsKt.a(function0, (Throwable) obj);
            case 1:
                return ConcurrentMap.b(function0, obj);
            case 2:
                return DragGestureDetectorKt.r(function0, (PointerInputChange) obj);
            default:
                return TextFieldDragAndDropNode_androidKt.a(function0, (DragAndDropEvent) obj);
        }
    }
}
