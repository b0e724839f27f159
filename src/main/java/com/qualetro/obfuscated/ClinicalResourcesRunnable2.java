/*
 * A Runnable that, when run, calls one of two static methods of DCClinicalResourcesListAdpVM on
 * the view model it was built with. The mode given at construction picks which method.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListAdpVM;

public final class ClinicalResourcesRunnable2 implements Runnable {
    public final DCClinicalResourcesListAdpVM viewModel;
    public final int mode;

    public ClinicalResourcesRunnable2(DCClinicalResourcesListAdpVM dCClinicalResourcesListAdpVM, int i) {
        this.mode = i;
        this.viewModel = dCClinicalResourcesListAdpVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls enableItemClick. Any other value calls enableChannelLayoutClick.
        switch (this.mode) {
            case 0:
                DCClinicalResourcesListAdpVM.enableItemClick(this.viewModel);
                return;
            default:
                DCClinicalResourcesListAdpVM.enableChannelLayoutClick(this.viewModel);
                return;
        }
    }
}
