/*
 * Adapts six three-argument calls to Kotlin's Function3, each bound to one receiver object stored
 * untyped. The selector fixed at construction decides both the class the receiver must have and
 * how the three arguments are cast or unboxed. A mismatch shows up as ClassCastException only when
 * invoked. Branches 0 and 2 pass their second and third arguments on uncast.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ThreeArgForwarder implements Function3 {
    public final int type;
    public final Object target;

    public ThreeArgForwarder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int type = this.type;
        Object receiver = this.target;
        switch (type) {
            case 0:
                return BufferedChannel.b((BufferedChannel) receiver, (SelectInstance) first, second, third);
            case 1:
                // Two Integers and a Boolean are unboxed, so a null argument throws
                // NullPointerException. Case 4 takes the same argument shapes for a different node
                // type.
                return CoreTextFieldSemanticsModifierNode.k((CoreTextFieldSemanticsModifierNode) receiver, ((Integer) first).intValue(), ((Integer) second).intValue(), ((Boolean) third).booleanValue());
            case 2:
                return MutexImpl.e((MutexImpl) receiver, (SelectInstance) first, second, third);
            case 3:
                // Expects a Throwable, a Unit and a CoroutineContext, in that order.
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) receiver, (Throwable) first, (Unit) second, (CoroutineContext) third);
            case 4:
                return TextFieldDecoratorModifierNode.t((TextFieldDecoratorModifierNode) receiver, ((Integer) first).intValue(), ((Integer) second).intValue(), ((Boolean) third).booleanValue());
            // Every value other than 0 to 4 lands here. It needs a State receiver plus a Float, an
            // Offset and a Float.
            default:
                return TransformableStateKt.a((State) receiver, ((Float) first).floatValue(), (Offset) second, ((Float) third).floatValue());
        }
    }
}
