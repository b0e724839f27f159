/*
 * Feeds LiveData values into a DCLikeDialogList: kind 0 treats each value as an ArrayList for the
 * adapter, any other kind as a DCEnumAnnotation view state.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.like.DCLikeDialogList;

import java.util.ArrayList;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class LikeDialogObserver implements Observer {
    public final DCLikeDialogList list;
    // Selects which observed value is handled.
    public final int kind;

    public LikeDialogObserver(DCLikeDialogList dCLikeDialogList, int i) {
        this.kind = i;
        this.list = dCLikeDialogList;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        DCLikeDialogList dCLikeDialogList = this.list;
        // The value is cast unchecked, so the observer must watch data of the type its kind
        // expects, or onChanged throws ClassCastException.
        switch (i) {
            case 0:
                DCLikeDialogList.updateAdapterList(dCLikeDialogList, (ArrayList) obj);
                return;
            default:
                DCLikeDialogList.applyViewState(dCLikeDialogList, (DCEnumAnnotation) obj);
                return;
        }
    }

}
