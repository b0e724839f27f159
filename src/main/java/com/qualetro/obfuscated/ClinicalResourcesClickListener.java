/*
 * Click listener shared by several buttons of a clinical-resource detail screen. The int given at
 * construction picks which static handler on the fragment receives the fragment and the clicked
 * view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailFrag;

public final class ClinicalResourcesClickListener implements View.OnClickListener {
    public final DCClinicalResourcesDetailFrag frag;
    public final int kind;

    /**
     * 0 routes to onBackClicked, 1 to onMoreClicked and 2 to onShareClicked. 3, or any other value
     * including negatives, falls through to onBookmarkClicked.
     */
    public ClinicalResourcesClickListener(DCClinicalResourcesDetailFrag dCClinicalResourcesDetailFrag, int i) {
        this.kind = i;
        this.frag = dCClinicalResourcesDetailFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DCClinicalResourcesDetailFrag.onBackClicked(this.frag, view);
                return;
            case 1:
                DCClinicalResourcesDetailFrag.onMoreClicked(this.frag, view);
                return;
            case 2:
                DCClinicalResourcesDetailFrag.onShareClicked(this.frag, view);
                return;
            default:
                DCClinicalResourcesDetailFrag.onBookmarkClicked(this.frag, view);
                return;
        }
    }
}
