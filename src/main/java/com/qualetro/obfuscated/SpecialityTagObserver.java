/*
 * LiveData observer that forwards each emitted DCEnumAnnotation, with the stored fragment, to one
 * of three static handlers on DCPostSpecialityTagFragment chosen by kind.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.post.DCPostSpecialityTagFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class SpecialityTagObserver implements Observer {
    public final int kind;
    public final DCPostSpecialityTagFragment fragment;

    public SpecialityTagObserver(DCPostSpecialityTagFragment dCPostSpecialityTagFragment, int i) {
        this.kind = i;
        this.fragment = dCPostSpecialityTagFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 maps to onEnumStateChanged, 1 to onEnumStatusChanged, anything else to
        // onEnumEventChanged.
        switch (this.kind) {
            case 0:
                DCPostSpecialityTagFragment.onEnumStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                DCPostSpecialityTagFragment.onEnumStatusChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
            default:
                DCPostSpecialityTagFragment.onEnumEventChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
