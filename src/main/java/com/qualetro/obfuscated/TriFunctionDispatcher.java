package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A three-argument function wrapping a Function1, which is passed first to whichever helper kind
 * selects. Kind 0 reads the arguments as a Throwable, a value and a CoroutineContext for a
 * cancellable continuation helper. Any other kind reads them as two pointer changes and an Offset
 * for a drag gesture helper. Wrong argument types for the chosen kind throw ClassCastException.
 */
public final class TriFunctionDispatcher implements Function3 {

    // Selects which call invoke() forwards to.
    public final int kind;

    public final Function1 function;

    public TriFunctionDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    Throwable throwable = (Throwable) obj;
                    CoroutineContext context = (CoroutineContext) obj3;
                    // The second argument is passed uncast, so any value is accepted here; the
                    // order is kept as function, throwable, value, context.
                    return CancellableContinuationImpl.a(function, throwable, obj2, context);
                }
            default:
                {
                    PointerInputChange change = (PointerInputChange) obj;
                    PointerInputChange otherChange = (PointerInputChange) obj2;
                    Offset offset = (Offset) obj3;
                    // Both pointer changes keep their invoke order: the first argument goes before
                    // the second.
                    return DragGestureDetectorKt.k(function, change, otherChange, offset);
                }
        }
    }
}
