/*
 * Runs one of two outcome callbacks of the share-connection message flow against the adapter view
 * model: code 0 runs onMessageSent and any other code runs onMessageFailed. As Runnables they can
 * be delivered to any code that accepts a Runnable.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.share.viewmodel.DCShareConnectionAdapterVM;
import com.qualetro.mychat.ui.share.viewmodel.DCShareConnectionAdapterVM$sendMessageToConnection$1$1;

public final class ShareConnectionRunnable implements Runnable {
    // Selects which callback this runnable calls
    public final int action;
    /**
     * Both callbacks are static and receive this view model as their only argument.
     */
    public final DCShareConnectionAdapterVM viewModel;

    public ShareConnectionRunnable(DCShareConnectionAdapterVM dCShareConnectionAdapterVM, int i) {
        this.action = i;
        this.viewModel = dCShareConnectionAdapterVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                DCShareConnectionAdapterVM$sendMessageToConnection$1$1.onMessageSent(this.viewModel);
                break;
            default:
                DCShareConnectionAdapterVM$sendMessageToConnection$1$1.onMessageFailed(this.viewModel);
                break;
        }
    }
}
