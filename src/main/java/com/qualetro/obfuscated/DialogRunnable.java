/*
 * Defers one of two static calls on a held dialog-list fragment. Mode 0 runs the fragment's own
 * method, and any other mode runs the one on its onCreateView helper class.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.dialog.DCDialogListNewFragment;
import com.qualetro.mychat.ui.dialog.DCDialogListNewFragment$onCreateView$6;

public final class DialogRunnable implements Runnable {
    public final int mode;
    public final DCDialogListNewFragment fragment;

    public DialogRunnable(DCDialogListNewFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                DCDialogListNewFragment.c(this.fragment);
                break;
            default:
                DCDialogListNewFragment$onCreateView$6.a(this.fragment);
                break;
        }
    }
}
