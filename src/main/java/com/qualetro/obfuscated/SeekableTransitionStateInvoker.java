/*
 * Exposes a SeekableTransitionState as a Kotlin one-argument function of a Long. Each call unboxes
 * the value and passes it with the state to one of two static functions on
 * SeekableTransitionState, chosen by the type.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class SeekableTransitionStateInvoker implements Function1 {
    public final int type;
    public final SeekableTransitionState state;

    public SeekableTransitionStateInvoker(SeekableTransitionState seekableTransitionState, int i) {
        this.type = i;
        this.state = seekableTransitionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int selector = this.type;
        // A non-Long argument fails at this cast, and a null one fails at the unboxing just below,
        // before any branch runs.
        Long l = (Long) value;
        SeekableTransitionState transitionState = this.state;
        long longValue = l.longValue();
        switch (selector) {
            case 0:
                return SeekableTransitionState.c(transitionState, longValue);
            default:
                return SeekableTransitionState.a(transitionState, longValue);
        }
    }
}
