/*
 * Runnable that, once run, performs one of five fragment actions chosen by the selector: two
 * scroll-to-top helpers on the fragment itself and three helpers held in the fragment's onResume
 * and onViewCreated callback classes, each given only the fragment.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment;
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment$onResume$1;
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment$onViewCreated$9;

public final class DcGrandRoundRunnable implements Runnable {
    public final int selector;

    public final DcGrandRoundFragment fragment;

    public DcGrandRoundRunnable(DcGrandRoundFragment dcGrandRoundFragment, int i) {
        this.selector = i;
        this.fragment = dcGrandRoundFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Case 2 calls runDetachCard and case 3 showPostButtonAndHideKeyboard; 4 and any other
        // value, negatives included, call showPostTooltip.
        switch (this.selector) {
            case 0:
                DcGrandRoundFragment.scrollLayoutToTop(this.fragment);
                return;
            case 1:
                DcGrandRoundFragment.scrollRecyclerToTop(this.fragment);
                return;
            case 2:
                DcGrandRoundFragment$onResume$1.runDetachCard(this.fragment);
                return;
            case 3:
                DcGrandRoundFragment$onViewCreated$9.showPostButtonAndHideKeyboard(this.fragment);
                return;
            default:
                DcGrandRoundFragment$onViewCreated$9.showPostTooltip(this.fragment);
                return;
        }
    }
}
