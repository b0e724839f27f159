/*
 * Stateless no-argument callback that switches on its stored id and returns the result of a static
 * helper: noOpAction for 0, doNothingOne for 1 and doNothingTwo for every other id.
 */
package com.quarero.mobile.renletec.feature.mira.presentation;

import kotlin.jvm.functions.Function0;

public final class MiraScreenLambdaDispatcher implements Function0 {
    public final int lambdaId;

    public MiraScreenLambdaDispatcher(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$MiraScreenKt$1.noOpAction();
            case 1:
                return MiraScreenKt$MiraScreen$3.doNothingOne();
            default:
                return MiraScreenKt$MiraScreen$3.doNothingTwo();
        }
    }
}
