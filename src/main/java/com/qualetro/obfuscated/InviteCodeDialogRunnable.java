/*
 * Lets the invite-code dialog fragment hand out deferred work as a Runnable. Type 0 calls
 * focusInviteCodeField and any other value calls attachSoftKeyboardListener, both on the stored
 * fragment. Each run repeats the call, so posting the same instance twice runs it twice.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.onboarding.DcInputInviteCodeDialogFragment;

public final class InviteCodeDialogRunnable implements Runnable {
    public final int type;
    public final DcInputInviteCodeDialogFragment fragment;

    public InviteCodeDialogRunnable(DcInputInviteCodeDialogFragment dcInputInviteCodeDialogFragment, int i) {
        this.type = i;
        this.fragment = dcInputInviteCodeDialogFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DcInputInviteCodeDialogFragment.focusInviteCodeField(this.fragment);
                return;
            default:
                DcInputInviteCodeDialogFragment.attachSoftKeyboardListener(this.fragment);
                return;
        }
    }
}
