/*
 * Lets one Observer class feed three kinds of updates into a DCDialogListNewBottomSheetFragment,
 * passing each new value and the fragment to a static handler on that fragment class.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class BottomSheetObserver implements Observer {
    /**
     * 0 handles back-state values, 1 handles the data list, and any other number handles
     * view-state values. The value is cast to the type its handler takes, so pairing a variant
     * with the wrong source throws ClassCastException.
     */
    public final int variant;
    public final DCDialogListNewBottomSheetFragment fragment;

    public BottomSheetObserver(DCDialogListNewBottomSheetFragment dCDialogListNewBottomSheetFragment, int i) {
        this.variant = i;
        this.fragment = dCDialogListNewBottomSheetFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                DCDialogListNewBottomSheetFragment.handleBackStateEvent(this.fragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                DCDialogListNewBottomSheetFragment.onDataListChanged(this.fragment, (List) obj);
                return;
            default:
                DCDialogListNewBottomSheetFragment.onViewStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
