/*
 * Runnable that performs one deferred action on the invite code fragment given at construction.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.onboarding.DCInviteCodeFragment;
import com.qualetro.mychat.ui.onboarding.DCInviteCodeFragment$onCreateView$1;

public final class InviteCodeRunnable implements Runnable {
    public final DCInviteCodeFragment fragment;
    public final int kind;

    public InviteCodeRunnable(final DCInviteCodeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Kind 0 calls the fragment's own focusFirstName. Any other kind calls hideSoftKeyboardOf
        // on the onCreateView helper class, so both actions can be posted through this one class.
        switch (this.kind) {
            default:
                DCInviteCodeFragment$onCreateView$1.hideSoftKeyboardOf(this.fragment);
                return;
            case 0:
                DCInviteCodeFragment.focusFirstName(this.fragment);
                break;
        }
    }
}
