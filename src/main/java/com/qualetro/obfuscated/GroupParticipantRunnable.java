package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.network.chat.group_chat.DcChatAddGroupParticipantNew;

/**
 * Selector 0 runs hideKeyboard and any other value requestSearchFocus. Both run on the same
 * screen, which stays referenced until run.
 */
public final class GroupParticipantRunnable implements Runnable {
    public final int selector;
    public final DcChatAddGroupParticipantNew screen;

    public GroupParticipantRunnable(DcChatAddGroupParticipantNew dcChatAddGroupParticipantNew, int selector) {
        this.selector = selector;
        this.screen = dcChatAddGroupParticipantNew;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                DcChatAddGroupParticipantNew.hideKeyboard(this.screen);
                return;
            default:
                DcChatAddGroupParticipantNew.requestSearchFocus(this.screen);
                return;
        }
    }
}
