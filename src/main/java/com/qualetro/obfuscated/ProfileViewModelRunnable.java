/*
 * Runnable that runs one of two static routines against a profile view model: selector 0 calls
 * runDeferredTask on the view model class, and any other value calls runOnSuccess on the
 * blockUnlockUser success class.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.profile.viewModel.DCProfileFragmentVM;
import com.qualetro.mychat.ui.profile.viewModel.DCProfileFragmentVM$blockUnlockUser$1$onSuccess$1;

public final class ProfileViewModelRunnable implements Runnable {
    public final int selector;
    public final DCProfileFragmentVM viewModel;

    /**
     * The view model sits in a final field, so it stays reachable for as long as this runnable is.
     */
    public ProfileViewModelRunnable(DCProfileFragmentVM dCProfileFragmentVM, int i) {
        this.selector = i;
        this.viewModel = dCProfileFragmentVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.selector;
        DCProfileFragmentVM dCProfileFragmentVM = this.viewModel;
        switch (i) {
            case 0:
                DCProfileFragmentVM.runDeferredTask(dCProfileFragmentVM);
                return;
            default:
                DCProfileFragmentVM$blockUnlockUser$1$onSuccess$1.runOnSuccess(dCProfileFragmentVM);
                return;
        }
    }
}
