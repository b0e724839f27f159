/*
 * Runs one of five chatbot view-model callbacks as a Runnable, holding the DCChatBotVM that each
 * callback receives. The kind fixed at construction chooses the callback.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.chatbot.viewmodel.DCChatBotVM;
import com.qualetro.mychat.ui.chatbot.viewmodel.DCChatBotVM$initiateOption$1;
import com.qualetro.mychat.ui.chatbot.viewmodel.DCChatBotVM$initiateOption$1$connected$1;

public final class ChatBotRunnable implements Runnable {
    public final int kind;
    public final DCChatBotVM viewModel;

    public ChatBotRunnable(DCChatBotVM dCChatBotVM, int i) {
        this.kind = i;
        this.viewModel = dCChatBotVM;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 run the three initiateOption lambdas, and kind 3 runs the connected
        // callback's onError lambda. Any other value falls to the default and runs its onSuccess
        // lambda.
        switch (this.kind) {
            case 0:
                DCChatBotVM$initiateOption$1.invoke$lambda$0(this.viewModel);
                return;
            case 1:
                DCChatBotVM$initiateOption$1.invoke$lambda$1(this.viewModel);
                return;
            case 2:
                DCChatBotVM$initiateOption$1.invoke$lambda$2(this.viewModel);
                return;
            case 3:
                DCChatBotVM$initiateOption$1$connected$1.onError$lambda$0(this.viewModel);
                return;
            default:
                DCChatBotVM$initiateOption$1$connected$1.onSuccess$lambda$1(this.viewModel);
                return;
        }
    }
}
