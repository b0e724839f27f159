/*
 * Pairs a Compose MutableState with an integer selector as a no-argument callback. Invoke passes
 * that state to toggleVisibility when the selector is 0 and to incrementCounter otherwise.
 */
package com.quarero.mobile.renletec;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateLambdaDispatcher implements Function0 {
    public final int lambdaId;
    public final MutableState state;

    /**
     * The selector comes first here and the state second, the reverse of the activity and
     * view-model dispatchers.
     */
    public StateLambdaDispatcher(int i, MutableState mutableState) {
        this.lambdaId = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                return ComposableSingletons$AppKt$lambda$361889734$1.toggleVisibility(mutableState);
            // Only 0 is tested, so 1, 2 and -1 all reach incrementCounter.
            default:
                return KmmComposeScreenKt$PlatformTab$2.incrementCounter(mutableState);
        }
    }
}
