/*
 * Adapts a two-argument callback to TextFieldSelectionState.i by casting the first argument to a
 * PointerInputChange and the second to an Offset. It passes them after the captured handle, state,
 * boxes and flag. Arguments of any other type, or null, fail with a cast exception before the
 * call.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref

class TextFieldDragListener(
    @JvmField val handle: Handle,
    @JvmField val state: TextFieldSelectionState,
    @JvmField val startRef: Ref.LongRef,
    @JvmField val endRef: Ref.LongRef,
    @JvmField val flag: Boolean
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val change = p1 as PointerInputChange
        val offset = p2 as Offset
        return TextFieldSelectionState.i(startRef, state, handle, endRef, flag, change, offset)
    }
}
