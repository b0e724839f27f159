/*
 * Runnable that passes a stored chat bot message fragment and position to one of three static
 * helpers on the updateScreenData$2 class, chosen by the selector.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.chatbot.DCChatBotMessageFragment;
import com.qualetro.mychat.ui.chatbot.DCChatBotMessageFragment$updateScreenData$2;

public final class ChatBotMessageRunnable implements Runnable {
    public final int selector;
    public final int position;
    public final DCChatBotMessageFragment fragment;

    /**
     * Argument order differs from field order: the first int is the position and the second is the
     * selector, so (f, 7, 1) routes position 7 to smoothScrollToItem.
     */
    public ChatBotMessageRunnable(DCChatBotMessageFragment dCChatBotMessageFragment, int i, int i2) {
        this.selector = i2;
        this.fragment = dCChatBotMessageFragment;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                DCChatBotMessageFragment$updateScreenData$2.updateInsertedItem(this.fragment, this.position);
                return;
            case 1:
                DCChatBotMessageFragment$updateScreenData$2.smoothScrollToItem(this.fragment, this.position);
                return;
            // Any selector other than 0 or 1 ends up here.
            default:
                DCChatBotMessageFragment$updateScreenData$2.updateChangedItem(this.fragment, this.position);
                return;
        }
    }
}
