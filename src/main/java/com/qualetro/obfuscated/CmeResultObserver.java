/*
 * Feeds each emitted DCEnumAnnotation into a DcCmeResultFragment, as an error state for type 0 or
 * as a view state for any other type.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.cme.fragment.DcCmeResultFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class CmeResultObserver implements Observer {
    public final int type;
    public final DcCmeResultFragment fragment;

    public CmeResultObserver(DcCmeResultFragment dcCmeResultFragment, int i) {
        this.type = i;
        this.fragment = dcCmeResultFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both branches cast the emitted value, so a source emitting anything but a
        // DCEnumAnnotation throws ClassCastException here, while null passes the cast.
        switch (this.type) {
            case 0:
                DcCmeResultFragment.bindErrorState(this.fragment, (DCEnumAnnotation) obj);
                break;
            default:
                DcCmeResultFragment.bindViewState(this.fragment, (DCEnumAnnotation) obj);
                break;
        }
    }
}
