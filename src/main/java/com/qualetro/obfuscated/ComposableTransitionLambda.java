/*
 * Adapts two composable calls into a Kotlin Function2 taking a Composer and an int. Each
 * constructor fixes kind and fills the shared receiver and first to fourth slots. invoke then
 * forwards those slots, the stored changed value and both invoke arguments to the matching target.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableTransitionLambda implements Function2 {
    /**
     * Int from the constructor, forwarded to the target just before the Composer.
     */
    public final int changed;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    // 0 invokes the composable lambda, 1 animates the transition.
    public final int kind;

    /**
     * Sets kind 0; the four objects reach ComposableLambdaImpl.n in the order given here.
     */
    public ComposableTransitionLambda(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = 0;
        this.receiver = composableLambdaImpl;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; a null here throws NullPointerException on
        // unboxing.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.receiver, this.first, this.second, this.third, this.fourth, i2, composer, intValue);
            default:
                // Slots are read back in a different order than their names suggest: third holds
                // the animation state and fourth the spec, as the kind 1 constructor stores them.
                return TransitionKt.i((Transition) this.receiver, (Transition.TransitionAnimationState) this.third, this.first, this.second, (FiniteAnimationSpec) this.fourth, i2, composer, intValue);
        }
    }

    /**
     * Sets kind 1, putting the animation state in third and the spec in fourth so invoke can pass
     * them where TransitionKt.i takes them.
     */
    public ComposableTransitionLambda(Transition transition, Transition.TransitionAnimationState transitionAnimationState, Object obj, Object obj2, FiniteAnimationSpec finiteAnimationSpec, int i) {
        this.kind = 1;
        this.receiver = transition;
        this.third = transitionAnimationState;
        this.first = obj;
        this.second = obj2;
        this.fourth = finiteAnimationSpec;
        this.changed = i;
    }
}
