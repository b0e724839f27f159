/*
 * Runnable that holds a DCClinicalResourcesDetailFrag and, when run, calls one of two static
 * fragment callbacks on it, picked by the variant code.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailFrag;
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailFrag$onCreateView$1;

public final class ClinicalResourcesRunnable implements Runnable {
    public final int variant;
    public final DCClinicalResourcesDetailFrag fragment;

    public ClinicalResourcesRunnable(DCClinicalResourcesDetailFrag dCClinicalResourcesDetailFrag, int i) {
        this.variant = i;
        this.fragment = dCClinicalResourcesDetailFrag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                DCClinicalResourcesDetailFrag.updateDetailView(this.fragment);
                return;
            // Every variant other than 0 lands here and calls runAfterViewCreated on the
            // onCreateView helper class with the same fragment.
            default:
                DCClinicalResourcesDetailFrag$onCreateView$1.runAfterViewCreated(this.fragment);
                return;
        }
    }
}
