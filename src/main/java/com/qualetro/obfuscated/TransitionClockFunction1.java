/*
 * Kotlin Function1 bound to one Compose Transition and a PreviewAnimationClock; each call passes
 * both, plus its untyped argument, to one of two static clock helpers and returns the result.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.jvm.functions.Function1;

public final class TransitionClockFunction1 implements Function1 {
    public final int selector;

    public final Transition transition;

    public final PreviewAnimationClock clock;

    public TransitionClockFunction1(Transition transition, PreviewAnimationClock previewAnimationClock, int i) {
        this.selector = i;
        this.transition = transition;
        this.clock = previewAnimationClock;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 selects b and every other value c; the argument is not cast here.
        switch (this.selector) {
            case 0:
                return PreviewAnimationClock.b(this.transition, this.clock, obj);
            default:
                return PreviewAnimationClock.c(this.transition, this.clock, obj);
        }
    }
}
