/*
 * Function object that takes a pointer input change and forwards it to one of two
 * SelectionGesturesKt functions chosen by mode. It passes along a mouse selection observer, a
 * selection adjustment and a shared Ref.BooleanRef.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class SelectionGestureHandler(
    @JvmField val observer: MouseSelectionObserver?,
    @JvmField val adjustment: SelectionAdjustment?,
    @JvmField val handledRef: Ref.BooleanRef?,
    @JvmField val mode: Int
) : (PointerInputChange) -> Any? {

    override fun invoke(change: PointerInputChange): Any? {
        // Only mode 0 takes the f branch; every other value goes to b.
        return when (mode) {
            0 -> SelectionGesturesKt.f(observer, adjustment, handledRef, change)
            else -> SelectionGesturesKt.b(observer, adjustment, handledRef, change)
        }
    }
}
