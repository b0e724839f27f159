/*
 * Routes observed values to one of five static handlers of the dialog list fragment, picked by a
 * kind fixed at construction. Kind 3 alone casts the value to a List, and every other kind casts
 * it to DCEnumAnnotation. Each instance must therefore observe a source whose values match its
 * kind, or onChanged throws ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.dialog.DCDialogListFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCDialogListObserver implements Observer {
    public final int kind;
    public final DCDialogListFragment fragment;

    public DCDialogListObserver(DCDialogListFragment dCDialogListFragment, int i) {
        this.kind = i;
        this.fragment = dCDialogListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DCDialogListFragment.handleState(this.fragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                DCDialogListFragment.handleSearchState(this.fragment, (DCEnumAnnotation) obj);
                return;
            case 2:
                DCDialogListFragment.handlePaginationState(this.fragment, (DCEnumAnnotation) obj);
                return;
            case 3:
                DCDialogListFragment.handleListUpdate(this.fragment, (List) obj);
                return;
            // Kind 4 and any unlisted value, negatives included, end here.
            default:
                DCDialogListFragment.handleLoaderState(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
