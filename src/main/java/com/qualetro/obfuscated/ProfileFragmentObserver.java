/*
 * Forwards lifecycle Observer updates to the profile fragment, with the kind code fixed at
 * construction deciding both the handler and the expected value type.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.profile.DCProfileFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class ProfileFragmentObserver implements Observer {
    public final int kind;
    public final DCProfileFragment fragment;

    public ProfileFragmentObserver(DCProfileFragment dCProfileFragment, int kind) {
        this.kind = kind;
        this.fragment = dCProfileFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // There are five routes. Kind 0 expects a DCEnumAnnotation, kinds 1 and 3 expect Strings
        // but go to different methods, kind 2 expects an Integer count, and kind 4 or any other
        // value expects a Boolean.
        switch (this.kind) {
            case 0:
                DCProfileFragment.onStateChanged(this.fragment, (DCEnumAnnotation) value);
                return;
            case 1:
                DCProfileFragment.onPrimaryTextChanged(this.fragment, (String) value);
                return;
            case 2:
                DCProfileFragment.onCountChanged(this.fragment, (Integer) value);
                return;
            case 3:
                DCProfileFragment.onSecondaryTextChanged(this.fragment, (String) value);
                return;
            default:
                DCProfileFragment.onFlagChanged(this.fragment, (Boolean) value);
                return;
        }
    }
}
