/*
 * Runnable that pairs a DCChatMessageFragment with a branch number so the work can be run later.
 * When run, it calls one of five static handlers with the fragment. The handlers live on the
 * fragment class and on two of its nested listener classes.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment;
import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment$getAdapterListener$1;
import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment$registerListerForSamvaad$samvaadChatMessageUpdateListener$1;

public final class ChatMessageRunnable implements Runnable {
    public final int selector;
    public final DCChatMessageFragment fragment;

    public ChatMessageRunnable(DCChatMessageFragment dCChatMessageFragment, int selector) {
        this.selector = selector;
        this.fragment = dCChatMessageFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 runs the bundle-and-intent handler, 1 and 2 run the two deleted-user-layout handlers,
        // and 3 runs the flagged-report toast handler. 4 and any other value run the chat-message
        // UI update handler.
        switch (this.selector) {
            case 0:
                DCChatMessageFragment.m36setBundleDataAndIntentData$lambda8(this.fragment);
                return;
            case 1:
                DCChatMessageFragment$getAdapterListener$1.m38showDeletedUserLayout$lambda1(this.fragment);
                return;
            case 2:
                DCChatMessageFragment$registerListerForSamvaad$samvaadChatMessageUpdateListener$1.m40showDeletedUserLayout$lambda1(this.fragment);
                return;
            case 3:
                DCChatMessageFragment$registerListerForSamvaad$samvaadChatMessageUpdateListener$1.m41showToastReportFlagged$lambda12(this.fragment);
                return;
            default:
                DCChatMessageFragment$registerListerForSamvaad$samvaadChatMessageUpdateListener$1.m42updateChatMessageUI$lambda4(this.fragment);
                return;
        }
    }
}
