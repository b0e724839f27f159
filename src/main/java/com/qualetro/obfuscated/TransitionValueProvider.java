/*
 * Function0 that, each time it is invoked, returns the result of one of two Transition helpers
 * applied to the stored transition. Kind 0 picks the first helper, and any other kind the second.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionValueProvider implements Function0 {
    public final int kind;
    public final Transition transition;

    public TransitionValueProvider(Transition transition, int i) {
        this.kind = i;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Transition.a(this.transition);
            default:
                return Transition.c(this.transition);
        }
    }
}
