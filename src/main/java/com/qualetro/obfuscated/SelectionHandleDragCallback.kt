/*
 * Turns each drag offset for a text selection handle into a call on the text field's selection
 * state. Both position holders are mutable LongRefs, so values written during one drag event are
 * still there on the next.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/**
 * Receives drag offsets for a selection handle and forwards them with the captured drag state.
 */
public final class SelectionHandleDragCallback(
    public final val currentSelection: Handle,
    public final val selectionState: TextFieldSelectionState,
    public final val rawStartHandlePosition: Ref.LongRef,
    public final val updatedRawDragPosition: Ref.LongRef,
    public final val isStartHandle: Boolean,
) : Function1<Any?, Any?> {
    /**
     * The offset arrives boxed as Any? and is unboxed by this cast, so a null or non-Offset value
     * throws before the selection state is touched.
     */
    public override operator fun invoke(p1: Any?): Any? {
        return TextFieldSelectionState.o(`rawStartHandlePosition`, selectionState, isStartHandle, currentSelection,
            updatedRawDragPosition, p1 as Offset)
    }
}
