package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.referal.fragment.DcReferEarnFragment;


import src.dcapputils.utilities.DCEnumAnnotation;

/**
 * One Observer class serving many screens. target is the owning fragment or activity and is cast
 * in each branch to the type that kind implies, so kind and target must be paired correctly at
 * construction.
 */
public final class FragmentEventObserver implements Observer {
    public final int kind;
    public final Object target;

    public FragmentEventObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 13 (the refer-and-earn screen's state) is the only kind created; the other screens observe their state
        // themselves.
        switch (this.kind) {
            case 13:
                DcReferEarnFragment.applyViewState((DcReferEarnFragment) this.target, (DCEnumAnnotation) obj);
                return;
        }
    }
}
