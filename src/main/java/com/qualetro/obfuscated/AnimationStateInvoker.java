/*
 * Defers a call on one AnimationState until invoke runs, then returns whatever the chosen
 * SuspendAnimationKt function yields for that state.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

public final class AnimationStateInvoker implements Function0 {
    /**
     * 0 routes to d; any other value routes to i.
     */
    public final int variant;
    public final AnimationState state;

    public AnimationStateInvoker(int i, AnimationState animationState) {
        this.variant = i;
        this.state = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SuspendAnimationKt.d(this.state);
            default:
                return SuspendAnimationKt.i(this.state);
        }
    }
}
