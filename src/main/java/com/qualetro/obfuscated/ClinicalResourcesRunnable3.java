/*
 * Runnable that calls showTooltipOne or showTooltipTwo on the clinical resources list fragment
 * class, passing the captured fragment and its DCToolTips instance, with the choice fixed by a
 * code given at construction.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesListFrag;
import com.qualetro.mychat.ui.tooltips.DCToolTips;

public final class ClinicalResourcesRunnable3 implements Runnable {
    public final int kind;

    public final DCClinicalResourcesListFrag frag;

    public final DCToolTips toolTips;

    public ClinicalResourcesRunnable3(DCClinicalResourcesListFrag dCClinicalResourcesListFrag, DCToolTips dCToolTips, int i) {
        this.kind = i;
        this.frag = dCClinicalResourcesListFrag;
        this.toolTips = dCToolTips;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 calls showTooltipOne, and every other value calls showTooltipTwo, so an
        // out-of-range code still reaches the second call rather than failing.
        switch (this.kind) {
            case 0:
                DCClinicalResourcesListFrag.showTooltipOne(this.frag, this.toolTips);
                return;
            default:
                DCClinicalResourcesListFrag.showTooltipTwo(this.frag, this.toolTips);
                return;
        }
    }
}
