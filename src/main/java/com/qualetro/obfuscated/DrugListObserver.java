/*
 * Observer that forwards each emitted DCEnumAnnotation to the drug list fragment. It updates the
 * inner view state when the case index is 0 and the main view state otherwise.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.sample.fragment.DCNewDrugListFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DrugListObserver implements Observer {
    public final int caseIndex;
    public final DCNewDrugListFragment fragment;

    public DrugListObserver(DCNewDrugListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override 
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DCNewDrugListFragment.updateInnerViewState(this.fragment, (DCEnumAnnotation) obj);
                break;
            default:
                // Both branches cast the same way, so the index alone decides which part of the
                // screen reacts.
                DCNewDrugListFragment.updateMainViewState(this.fragment, (DCEnumAnnotation) obj);
        }
    }
}
