/*
 * Stateless one-argument callback. Ids 0 to 4 cast the argument to SemanticsPropertyReceiver and
 * pass it to one of five Mira screen helpers. Every other id treats the argument as a
 * MiraChatMessage and returns messageKey for it.
 */
package com.quarero.mobile.renletec.feature.mira.presentation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.quarero.mobile.renletec.feature.mira.data.model.MiraChatMessage;

import kotlin.jvm.functions.Function1;

public final class MiraSemanticsDispatcher implements Function1 {
    public final int lambdaId;

    public MiraSemanticsDispatcher(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$MiraScreenKt$3.applyBackSemantics((SemanticsPropertyReceiver) obj);
            case 1:
                return ComposableSingletons$MiraScreenKt$lambda$103471943$1.applyOpenMenuSemantics((SemanticsPropertyReceiver) obj);
            case 2:
                return MiraScreenKt$MiraChatTopBar$1$1.setQuotaDescription((SemanticsPropertyReceiver) obj);
            case 3:
                return MiraScreenKt$MiraComposerRow$1.setMessageInputDescription((SemanticsPropertyReceiver) obj);
            case 4:
                return MiraScreenKt$MiraComposerRow$1.setSendButtonDescription((SemanticsPropertyReceiver) obj);
            default:
                // The fallback expects a MiraChatMessage and not a semantics receiver, so an
                // instance with an id above 4 that is handed a receiver fails its cast.
                return MiraScreenKt$MiraScreen$3.messageKey((MiraChatMessage) obj);
        }
    }
}
