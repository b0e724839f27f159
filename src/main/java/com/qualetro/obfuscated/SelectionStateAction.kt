/*
 * Captures two Ref.LongRef boxes and a TextFieldSelectionState and, when invoked, passes them as
 * start, state, end to one of four static calls picked by classId. The two constructors differ
 * only in parameter order and both assign each field by name. Invoke therefore sees the same
 * argument order whichever constructor built it.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.jvm.internal.Ref

class SelectionStateAction : Function0<Any?> {
    @JvmField val classId: Int

    @JvmField val startRef: Ref.LongRef

    @JvmField val state: TextFieldSelectionState

    @JvmField val endRef: Ref.LongRef

    constructor(startRef: Ref.LongRef, state: TextFieldSelectionState, endRef: Ref.LongRef, classId: Int) {
        this.classId = classId
        this.startRef = startRef
        this.state = state
        this.endRef = endRef
    }

    override fun invoke(): Any? {
        // classId 3, and any value outside 0 to 2, reaches the else branch.
        return when (classId) {
            0 -> TextFieldSelectionState.f(startRef, state, endRef)
            1 -> TextFieldSelectionState.e(startRef, state, endRef)
            2 -> TextFieldSelectionState.h(startRef, state, endRef)
            else -> TextFieldSelectionState.j(startRef, state, endRef)
        }
    }

    constructor(startRef: Ref.LongRef, endRef: Ref.LongRef, state: TextFieldSelectionState, classId: Int) {
        this.classId = classId
        this.startRef = startRef
        this.endRef = endRef
        this.state = state
    }
}
