/*
 * Defers one of two static Compose runtime calls until invoke() and returns that call's result.
 * The four values stay typed as Object until that call.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.changelist.ChangeList;

import kotlin.jvm.functions.Function0;

public final class ComposeSlotInvoker implements Function0 {
    public final int selector;
    public final Object composer;
    public final Object reader;
    public final Object spec;
    public final Object state;

    /**
     * The second argument becomes state and the fourth becomes spec. For selector 0 they must be,
     * in order, a ComposerImpl, ChangeList, SlotReader and MovableContentStateReference, or the
     * casts throw ClassCastException when invoke() runs rather than here.
     */
    public ComposeSlotInvoker(int n, Object object, Object object2, Object object3, Object object4) {
        this.selector = n;
        this.composer = object;
        this.state = object2;
        this.reader = object3;
        this.spec = object4;
    }

    @Override
    public final Object invoke() {
        // Selector 0 falls out to the ComposerImpl call. Any other value takes the
        // InfiniteTransitionKt call, where composer and reader pass through uncast.
        switch (this.selector) {
            default: {
                return InfiniteTransitionKt.b(this.composer, (InfiniteTransition.TransitionAnimationState)this.state, this.reader, (InfiniteRepeatableSpec)this.spec);
            }
            case 0: 
        }
        return ComposerImpl.e((ComposerImpl)this.composer, (ChangeList)this.state, (SlotReader)this.reader, (MovableContentStateReference)this.spec);
    }
}
