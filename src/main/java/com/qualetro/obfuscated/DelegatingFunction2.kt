/*
 * This is the two-argument counterpart of the one-argument dispatcher. Target and extra are bound
 * at construction and caseIndex picks one of the callees. Invoke casts the bound pair and both
 * call arguments to that callee's parameter types and returns its result. Index 9 and any index
 * outside 0 through 8 take the final branch.
 */
package com.qualetro.obfuscated

import android.content.Context

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.savedstate.serialization.SavedStateConfiguration

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/** Two-argument function that forwards to the callback selected by [caseIndex], bound to [target] and [extra]. */
public class DelegatingFunction2(target: Any?, extra: Any?, n: Int) : Function2<Any?, Any?, Any?> {
    public val target: Any? = target
    public val extra: Any? = extra
    /**
     * Assigned once in init from the constructor's n and never changed, so the branch is fixed for
     * the life of the instance.
     */
    public val caseIndex: Int

    init {
        this.caseIndex = n
    }

    /**
     * This secondary constructor takes extra before target and fixes caseIndex to 6. Branch 6
     * reads the two fields back in that same swapped order when it calls PagerStateKt.a.
     */
    constructor(extra: Ref.FloatRef?, target: LazyLayoutScrollScope?) : this(target, extra, 6)

    override fun invoke(value: Any?, other: Any?): Any? {
        when (this.caseIndex) {
            // Cases 0 and 6 unbox both arguments as non-null Float, so a null argument fails the
            // cast before the callee runs.
            0 -> {
                val c: Float = value as Float
                val f: Float = other as Float
                return AnchoredDraggableKt.f(this.target as AnchoredDragScope?, this.extra as Ref.FloatRef?, c, f)
            }
            1 -> return BoxWithConstraintsKt.a(this.target as MeasurePolicy?, this.extra as Function3<*, *, *, *>?, value as SubcomposeMeasureScope?, other as Constraints)
            2 -> return CombinedContext.b(this.target as Array<CoroutineContext>?, this.extra as Ref.IntRef?, value as Unit?, other as CoroutineContext.Element?)
            // Case 3 requires value to be a non-null Int but passes other on uncast, so any
            // object, including null, is accepted there.
            3 -> return ComposerKt.b(this.target as RememberManager?, this.extra as SlotWriter?, value as Int, other)
            // Cases 4 and 5 differ only in whether extra is a horizontal or a vertical
            // Arrangement.
            4 -> return LazyGridDslKt.d(this.target as GridCells?, this.extra as Arrangement.Horizontal?, value as Density?, other as Constraints)
            5 -> return LazyGridDslKt.f(this.target as GridCells?, this.extra as Arrangement.Vertical?, value as Density?, other as Constraints)
            6 -> {
                val f: Float = value as Float
                val f2: Float = other as Float
                return PagerStateKt.a(this.extra as Ref.FloatRef?, this.target as LazyLayoutScrollScope?, f, f2)
            }
            7 -> return SerializableSaverKt.b(this.target as KSerializer<*>?, this.extra as SavedStateConfiguration?, value as SaverScope?, other)
            // Case 8 and the final branch pass the second argument, other, as the Context ahead of
            // the first argument, value, as the menu builder scope. This reverses the order in
            // which the two arguments arrive.
            8 -> return TextFieldSelectionManager_androidKt.f(this.target as TextFieldSelectionManager?, this.extra as CoroutineScope?, other as Context?, value as TextContextMenuBuilderScope?)
            else -> return TextFieldSelectionState_androidKt.e(
                this.target as TextFieldSelectionState?,
                this.extra as CoroutineScope?,
                other as Context?,
                value as TextContextMenuBuilderScope?
            )
        }
    }
}
