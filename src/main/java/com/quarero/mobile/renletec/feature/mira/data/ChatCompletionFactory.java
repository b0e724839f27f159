/*
 * Stateless no-argument supplier whose selector picks the serializer it returns:
 * ChatCompletionRequest.messagesSerializer for 0 and ChatCompletionResponse.choicesSerializer for
 * any other value.
 */
package com.quarero.mobile.renletec.feature.mira.data;

import kotlin.jvm.functions.Function0;

public final class ChatCompletionFactory implements Function0 {
    public final int lambdaId;

    public ChatCompletionFactory(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        switch (i) {
            case 0:
                return ChatCompletionRequest.messagesSerializer();
            default:
                return ChatCompletionResponse.choicesSerializer();
        }
    }
}
