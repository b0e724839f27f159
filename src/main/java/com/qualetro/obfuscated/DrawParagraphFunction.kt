/*
 * Stands in for two different one-argument functions that share four stored slots. The first
 * constructor sets kind 0 and fills the slots for a border-drawing call, and the second sets kind
 * 1 and fills them for a per-paragraph call. invoke casts the slots back to the types of its kind.
 * Nothing checks that the slots match the kind beyond these casts.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Single-argument function used either for border drawing or for paragraph iteration, chosen by [kind].
 */
public final class DrawParagraphFunction : Function1<Any?, Any?> {
    public final val first: Any

    public final val kind: Int

    /**
     * Typed Serializable because it holds an ObjectRef for kind 0 and an IntRef for kind 1, and
     * both Kotlin Ref classes implement Serializable.
     */
    public final val second: Serializable

    /**
     * Both constructors supply a Long, so this slot needs no cast and stays a primitive.
     */
    public final val third: Long

    public final val fourth: Any

    public constructor(currentPaintState: Rect, rrect: Ref.ObjectRef<*>, drawPath: Long, logicalRect: ColorFilter) : super() {
        this.kind = 0
        this.first = currentPaintState
        this.second = rrect
        this.third = drawPath
        this.fourth = logicalRect
    }

    /**
     * The parameter order does not follow the slot order: charsConsumed goes to third and
     * highlightLines to first.
     */
    public constructor(charsConsumed: Long, highlightLines: FloatArray, left: Ref.IntRef, row: Ref.FloatRef) : super() {
        this.kind = 1
        this.first = highlightLines
        this.second = left
        this.third = charsConsumed
        this.fourth = row
    }

    public override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return BorderModifierNode.g(`first` as Rect, `second` as Ref.ObjectRef<*>, third,
                    fourth as ColorFilter, p1 as ContentDrawScope)
            }
            else -> {
                // third is passed first here, which brings back the constructor's own parameter
                // order for the paragraph call.
                return MultiParagraph.a(third, first as FloatArray, second as Ref.IntRef, fourth as Ref.FloatRef,
                    p1 as ParagraphInfo)
            }
        }
    }
}
