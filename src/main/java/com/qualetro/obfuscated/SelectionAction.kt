/*
 * Defers one of two calls until invoked. classId 0 casts selectableId to a Ref.IntRef for
 * LoremIpsum.a; any other value casts it to a SelectableInfo for SelectionAdjustmentKt.a. Each
 * call takes window as its int argument.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import kotlin.jvm.internal.Ref

class SelectionAction(
    @JvmField val selectableId: Any?,
    @JvmField val window: Int,
    @JvmField val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> LoremIpsum.a(selectableId as Ref.IntRef, window)
            else -> SelectionAdjustmentKt.a(selectableId as SelectableInfo, window)
        }
    }
}
