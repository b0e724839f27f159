/*
 * Wraps one of two keyboard-showing steps of DcEditCommentFragment as a Runnable, so the step can
 * be run later against the fragment captured at construction.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.fragment.DcEditCommentFragment;

public final class EditCommentRunnable implements Runnable {
    public final int selector;
    public final DcEditCommentFragment fragment;

    public EditCommentRunnable(DcEditCommentFragment dcEditCommentFragment, int selector) {
        this.selector = selector;
        this.fragment = dcEditCommentFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 runs the delayed keyboard step; anything else runs the comment keyboard step.
        switch (this.selector) {
            case 0:
                DcEditCommentFragment.showKeyboardDelayed$lambda$1(this.fragment);
                return;
            default:
                DcEditCommentFragment.showCommentKeyboard$lambda$0(this.fragment);
                return;
        }
    }
}
