/*
 * A Runnable that carries one CME detail view model and, when run, performs one of six view-model
 * actions picked by the mode fixed at construction, such as showing the subscribe dialog or
 * resuming the player. Because it is a plain Runnable, the action runs on whatever thread or
 * handler the caller posts it to.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM;
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM$initData$2;
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM$nextButtonClick$4;

public final class CmeDetailRunnable implements Runnable {
    public final int mode;
    public final DCCmeDetailVM viewModel;

    public CmeDetailRunnable(int i, DCCmeDetailVM dCCmeDetailVM) {
        this.mode = i;
        this.viewModel = dCCmeDetailVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 through 4 each map to their own action; 5 and any other value, including
        // negatives, run the next-button step.
        switch (this.mode) {
            case 0:
                DCCmeDetailVM.showSubscribeDialog(this.viewModel);
                return;
            case 1:
                DCCmeDetailVM.startFeedPlayer(this.viewModel);
                return;
            case 2:
                DCCmeDetailVM.resumePlayer(this.viewModel);
                return;
            case 3:
                DCCmeDetailVM.clearApiInProgress(this.viewModel);
                return;
            case 4:
                DCCmeDetailVM$initData$2.runPosted(this.viewModel);
                return;
            default:
                DCCmeDetailVM$nextButtonClick$4.runPosted(this.viewModel);
                return;
        }
    }
}
