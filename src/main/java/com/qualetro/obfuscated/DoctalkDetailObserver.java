/*
 * Forwards lifecycle Observer updates to a doctalk detail fragment, using the kind code fixed at
 * construction to pick the handler.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DoctalkDetailObserver implements Observer {
    public final int kind;
    public final DcDoctalkDetailFragmentNew fragment;

    public DoctalkDetailObserver(DcDoctalkDetailFragmentNew dcDoctalkDetailFragmentNew, int kind) {
        this.kind = kind;
        this.fragment = dcDoctalkDetailFragmentNew;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 treats the value as a Boolean, and every other kind treats it as a
        // DCEnumAnnotation, so the observed data must match the kind or the cast throws.
        switch (this.kind) {
            case 0:
                DcDoctalkDetailFragmentNew.onFlagChanged(this.fragment, (Boolean) value);
                return;
            default:
                DcDoctalkDetailFragmentNew.onStateChanged(this.fragment, (DCEnumAnnotation) value);
                return;
        }
    }
}
