/*
 * Defers one of five actions on a DcPlayerActivity behind a Runnable. The selector chosen at
 * construction picks the static lambda, and the activity is the only value passed.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.video_componet.DcPlayerActivity;
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity$initComments$3;
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity$onCreate$8;

public final class PlayerActionRunnable implements Runnable {
    public final int selector;
    public final DcPlayerActivity activity;

    public PlayerActionRunnable(DcPlayerActivity dcPlayerActivity, int i) {
        this.selector = i;
        this.activity = dcPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Case 0 targets the comments callback class. Cases 1 to 3 target lambdas of the onCreate
        // callback class. Selector 4 and any unmatched value reach scrollToLastComment$lambda$3.
        switch (this.selector) {
            case 0:
                DcPlayerActivity$initComments$3.hideCommentsLayout$lambda$6$lambda$4(this.activity);
                return;
            case 1:
                DcPlayerActivity$onCreate$8.initAdapter$lambda$11(this.activity);
                return;
            case 2:
                DcPlayerActivity$onCreate$8.runToHidePlayerbutton$lambda$10(this.activity);
                return;
            case 3:
                DcPlayerActivity$onCreate$8.runToHidePlayerbutton$lambda$8(this.activity);
                return;
            default:
                DcPlayerActivity$onCreate$8.scrollToLastComment$lambda$3(this.activity);
                return;
        }
    }
}
