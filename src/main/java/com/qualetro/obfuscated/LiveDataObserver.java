/*
 * LiveData observer for a DcGrandRoundFragment. It sends each new value to one of three static
 * handlers on the fragment, chosen by the branch number. The expected value type depends on that
 * number.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class LiveDataObserver implements Observer {
    public final int selector;
    public final DcGrandRoundFragment fragment;

    public LiveDataObserver(DcGrandRoundFragment dcGrandRoundFragment, int selector) {
        this.selector = selector;
        this.fragment = dcGrandRoundFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int selector = this.selector;
        DcGrandRoundFragment dcGrandRoundFragment = this.fragment;
        // 0 expects a DCEnumAnnotation, and every other value expects a Boolean. An observer
        // registered on LiveData of the wrong type throws ClassCastException on the first change.
        // A null value passes the cast and reaches the handler as null.
        switch (selector) {
            case 0:
                DcGrandRoundFragment.m102setupListener$lambda11$lambda7(dcGrandRoundFragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                DcGrandRoundFragment.m103setupListener$lambda11$lambda8(dcGrandRoundFragment, (Boolean) obj);
                return;
            default:
                DcGrandRoundFragment.m104setupListener$lambda11$lambda9(dcGrandRoundFragment, (Boolean) obj);
                return;
        }
    }
}
