/*
 * Sets up a transition effect as a Function1 over a DisposableEffectScope. The constructor
 * captures a Transition and a kind. invoke passes them to one of two TransitionKt helpers, the
 * first for kind 0 and the second for any other kind, and returns its result.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

// Shared effect function; kind selects which transition effect is set up
public final class TransitionEffectFunction implements Function1 {

    /**
     * Final selector, so the effect chosen never changes for an instance.
     */
    public final int kind;

    /**
     * The transition is held by reference and passed to the helper on each invoke.
     */
    public final Transition transition;

    public TransitionEffectFunction(Transition transition, int i) {
        this.kind = i;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Transition transition = this.transition;
        switch (i) {
            case 0:
                return TransitionKt.h(transition, (DisposableEffectScope) obj);
            default:
                return TransitionKt.c(transition, (DisposableEffectScope) obj);
        }
    }
}
