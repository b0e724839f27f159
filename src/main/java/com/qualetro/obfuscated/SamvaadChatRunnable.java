/*
 * Deferred task for a chat-message view model. run passes the view model to one of four static
 * helpers, chosen by kind: two on the view model class and two on its unblock-dialog callback
 * class.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.network.chatsamvaad.viewmodel.DCSamvaadChatMessageVM;
import com.qualetro.mychat.ui.network.chatsamvaad.viewmodel.DCSamvaadChatMessageVM$unblockDialog$1;

public final class SamvaadChatRunnable implements Runnable {
    public final DCSamvaadChatMessageVM vm;
    public final int kind;

    /**
     * 0 calls resetDetailSheetState, 1 restoreAttachState and 2 notifyUnblockSuccess; any other
     * value calls notifyUnblockFailure.
     */
    public SamvaadChatRunnable(DCSamvaadChatMessageVM dCSamvaadChatMessageVM, int i) {
        this.kind = i;
        this.vm = dCSamvaadChatMessageVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DCSamvaadChatMessageVM.resetDetailSheetState(this.vm);
                return;
            case 1:
                DCSamvaadChatMessageVM.restoreAttachState(this.vm);
                return;
            case 2:
                DCSamvaadChatMessageVM$unblockDialog$1.notifyUnblockSuccess(this.vm);
                return;
            default:
                DCSamvaadChatMessageVM$unblockDialog$1.notifyUnblockFailure(this.vm);
                return;
        }
    }
}
