/*
 * Runnable that, when run, calls one of two static DCFeedAdapterVM tasks on the captured view
 * model. Type 0 selects runFirstTask, and any other value selects runSecondTask, so the choice is
 * fixed for the life of the instance.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.feed.viewModel.DCFeedAdapterVM;

public final class DCFeedAdapterVMRunnable implements Runnable {
    public final int type;
    public final DCFeedAdapterVM viewModel;

    public DCFeedAdapterVMRunnable(DCFeedAdapterVM dCFeedAdapterVM, int type) {
        this.type = type;
        this.viewModel = dCFeedAdapterVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DCFeedAdapterVM.runFirstTask(this.viewModel);
                return;
            default:
                DCFeedAdapterVM.runSecondTask(this.viewModel);
                return;
        }
    }
}
