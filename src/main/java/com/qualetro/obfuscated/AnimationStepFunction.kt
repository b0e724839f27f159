/*
 * Adapts two unrelated animation callbacks to one Function1. The constructor that is used fixes
 * kind, and invoke forwards the incoming value together with the stored target, state and
 * argument.
 */
package com.qualetro.obfuscated

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.b
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Animation step callback; [kind] selects the lazy layout scroll or the updatable animation variant.
 */
public class AnimationStepFunction private constructor(
  @JvmField val kind: Int,
  @JvmField val target: Float,
  @JvmField val state: Any,
  @JvmField val argument: Any
) : Function1<Any?, Any?> {
  /**
   * Selects kind 0. After this, invoke expects its value to be an AnimationScope.
   */
  public constructor(target: Float, state: Ref.FloatRef, scope: LazyLayoutScrollScope) :
      this(0, target, state, scope)

  /**
   * Selects kind 1. After this, invoke expects a Long value, and a null or non-Long value fails
   * the cast.
   */
  public constructor(state: UpdatableAnimationState, target: Float, block: Function1<*, *>) :
      this(1, target, state, block)

  /**
   * The primary constructor is private, so kind is only ever 0 or 1, and the else branch handles
   * kind 1.
   */
  public override operator fun invoke(value: Any?): Any? =
      when(this.kind) {
    0 -> b(target, state as Ref.FloatRef, argument as LazyLayoutScrollScope,
        value as AnimationScope)
    else -> UpdatableAnimationState.b(state as UpdatableAnimationState, target,
        argument as Function1<*, *>, value as Long)
  }
}
