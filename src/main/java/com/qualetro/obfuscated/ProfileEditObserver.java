/*
 * Observes lifecycle-aware values for the profile edit fragment and forwards each change to a
 * static handler on that fragment, chosen by the type fixed at construction.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.profile.fragment.DCProfileEditFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class ProfileEditObserver implements Observer {
    public final int type;
    public final DCProfileEditFragment fragment;

    public ProfileEditObserver(DCProfileEditFragment dCProfileEditFragment, int type) {
        this.type = type;
        this.fragment = dCProfileEditFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int type = this.type;
        DCProfileEditFragment dCProfileEditFragment = this.fragment;
        // The observed value must match the type code: 0 expects a String, while 1 and every other
        // code expect a DCEnumAnnotation, sent to the primary or secondary enum handler
        // respectively. A mismatch throws ClassCastException.
        switch (type) {
            case 0:
                DCProfileEditFragment.onTextChanged(dCProfileEditFragment, (String) value);
                return;
            case 1:
                DCProfileEditFragment.onPrimaryEnumChanged(dCProfileEditFragment, (DCEnumAnnotation) value);
                return;
            default:
                DCProfileEditFragment.onSecondaryEnumChanged(dCProfileEditFragment, (DCEnumAnnotation) value);
                return;
        }
    }
}
