package com.qualetro.obfuscated

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt

import kotlin.jvm.internal.Ref

// A Function1 run for each frame of a snap fling animation; caseId picks
// which of the two animation bodies receives the captured values.
class FlingScrollFunction1(
    @JvmField val startOffset: Float,
    @JvmField val offsetRef: Ref.FloatRef,
    @JvmField val scrollScope: ScrollScope,
    @JvmField val callback: Function1<*, *>,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * The AnimationScope cast runs before the branch, so any other argument throws for both cases.
     * offsetRef is a shared mutable holder, so an update made in one frame persists to the next
     * call.
     */
    override operator fun invoke(p1: Any?): Any? {
        val scope = p1 as AnimationScope<*, *>
        return when (caseId) {
            // Both cases receive identical arguments; only caseId decides which body runs, and
            // every value other than 0 selects b.
            0 -> SnapFlingBehaviorKt.a(startOffset, offsetRef, scrollScope, callback, scope)
            else -> SnapFlingBehaviorKt.b(startOffset, offsetRef, scrollScope, callback, scope)
        }
    }
}
