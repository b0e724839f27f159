/*
 * Runs one of two static actions on the community add/remove-user view model when posted, with the
 * choice fixed by kind at construction.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.community.viewmodel.members.DCCommunityAddRemoveUserVM;

/**
 * {@link java.lang.Runnable} that runs a {@link DCCommunityAddRemoveUserVM} action chosen by {@code kind}.
 */
public final class CommunityAddRemoveRunnable implements Runnable {

    public final int kind;
    public final DCCommunityAddRemoveUserVM viewModel;

    public CommunityAddRemoveRunnable(DCCommunityAddRemoveUserVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Kind 0 calls resetOffsetAndClearSearch and every other kind calls restoreCancelButton;
        // each run makes one call, so posting the same instance twice repeats it.
        switch (kind) {
            case 0:
                DCCommunityAddRemoveUserVM.resetOffsetAndClearSearch(viewModel);
                break;
            default:
                DCCommunityAddRemoveUserVM.restoreCancelButton(viewModel);
                break;
        }
    }
}
