/*
 * A Runnable bound to a DCDialogListFragment. Kind 0 calls the fragment's focusSearchField helper,
 * and any other kind calls the hideKeyboardOnScroll helper of its onCreateView listener class.
 * Both receive only the fragment.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.dialog.DCDialogListFragment;
import com.qualetro.mychat.ui.dialog.DCDialogListFragment$onCreateView$6;

public final class DialogListRunnable implements Runnable {
    public final int kind;
    public final DCDialogListFragment fragment;

    public DialogListRunnable(DCDialogListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DCDialogListFragment.focusSearchField(fragment);
                break;
            default:
                DCDialogListFragment$onCreateView$6.hideKeyboardOnScroll(fragment);
                break;
        }
    }

}
