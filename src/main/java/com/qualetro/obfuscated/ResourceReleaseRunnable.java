package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupMemberAdpVM;

/**
 * Runnable whose untyped target is cast according to kind, so kind and target must be chosen
 * together. A mismatched target fails with ClassCastException only when run executes, not at
 * construction.
 */
public final class ResourceReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ResourceReleaseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 1 is the group member row's profile tap. Kind 10, which the video view models'
        // LivePollIconCallback posts, named a poll handler declared nowhere, and nothing creates
        // that callback; no other kind is created. Any kind but 1 does nothing.
        if (this.kind == 1) {
            DcChatAddGroupMemberAdpVM.enableProfileClick((DcChatAddGroupMemberAdpVM) this.target);
        }
    }
}
