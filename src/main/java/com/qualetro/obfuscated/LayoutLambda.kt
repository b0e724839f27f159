/*
 * Puts three two-argument bodies behind one Function2. Kind chooses the body at construction, and
 * the three stored values plus the two call arguments are cast and forwarded to a static helper.
 * Kinds 0 and 1 take Density and Constraints, and any other kind takes a pointer change and an
 * Offset. Kind and the types of the stored fields must therefore be chosen together.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

/**
 * Two-argument function that dispatches on [kind] to one of several lambda bodies.
 */
class LayoutLambda(val first: Any?, val kind: Int, val second: Any?, val third: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val density = p0 as Density
                val constraints = p1 as Constraints
                val cells = second as StaggeredGridCells
                val arrangement = third as Arrangement.Horizontal
                // Kinds 0 and 1 differ only in the arrangement's axis and the helper called:
                // Horizontal goes to c and Vertical to b. In both, first is the padding and second
                // the cell spec.
                LazyStaggeredGridDslKt.c(first as PaddingValues, cells, arrangement, density, constraints)
            }
            1 -> {
                val density = p0 as Density
                val constraints = p1 as Constraints
                val cells = second as StaggeredGridCells
                val arrangement = third as Arrangement.Vertical
                LazyStaggeredGridDslKt.b(first as PaddingValues, cells, arrangement, density, constraints)
            }
            else -> {
                val change = p0 as PointerInputChange
                val offset = p1 as Offset
                // Here first and third must be Ref.LongRef and second the TextFieldSelectionState.
                // These are the same fields that hold padding, cells and arrangement for the other
                // kinds.
                TextFieldSelectionState.g((first as Ref.LongRef), (second as TextFieldSelectionState), (third as Ref.LongRef), change, offset)
            }
        }
    }
}
