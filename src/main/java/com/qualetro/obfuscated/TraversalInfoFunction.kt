/*
 * Function object that casts its argument to a TraversableNode or a SelectableInfo according to
 * mode. It then hands the value, with a shared Ref.BooleanRef, to a ClickableKt or
 * SelectionLayoutKt function.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayoutKt
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class TraversalInfoFunction(
    @JvmField val flagRef: Ref.BooleanRef?,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // A value of the wrong type for the mode throws ClassCastException, while null passes
        // either cast.
        return when (mode) {
            0 -> ClickableKt.a(flagRef, value as TraversableNode?)
            else -> SelectionLayoutKt.a(flagRef, value as SelectableInfo?)
        }
    }
}
