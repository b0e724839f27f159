/*
 * Defers one of two view model actions as a Runnable, so the action happens whenever and wherever
 * the task is run rather than when it is built.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundVM;
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundVM$initialize$1;

public final class GrandRoundTask implements Runnable {
    public final int type;
    public final DcGrandRoundVM viewModel;

    public GrandRoundTask(int type, DcGrandRoundVM dcGrandRoundVM) {
        this.type = type;
        this.viewModel = dcGrandRoundVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 calls access$enablePostButton and any other value calls handleLogin. Each gets only
        // the view model.
        switch (this.type) {
            case 0:
                DcGrandRoundVM.access$enablePostButton(this.viewModel);
                break;
            default:
                DcGrandRoundVM$initialize$1.handleLogin(this.viewModel);
                break;
        }
    }
}
