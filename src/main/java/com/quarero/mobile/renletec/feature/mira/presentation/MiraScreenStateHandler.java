/*
 * One-argument callback holding a Compose State, with an integer selector that decides how the
 * argument is cast and which Mira screen helper receives the state and argument. The helper's
 * result is returned.
 */
package com.quarero.mobile.renletec.feature.mira.presentation;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class MiraScreenStateHandler implements Function1 {
    public final int lambdaId;
    public final State state;

    public MiraScreenStateHandler(State state, int i) {
        this.lambdaId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Ids 0 and 1 downcast the held state to MutableState and the argument to String,
                // so an instance built with a read-only State throws ClassCastException when
                // invoked.
                return MiraScreenKt$MiraScreen$3.updateInputTextFromField((MutableState) this.state, (String) obj);
            case 1:
                return MiraScreenKt$MiraScreen$3.updateInputText((MutableState) this.state, (String) obj);
            default:
                // Every other id treats the argument as a LazyListScope and passes the state
                // without a cast.
                return MiraScreenKt$MiraScreen$3.buildMessageList(this.state, (LazyListScope) obj);
        }
    }
}
