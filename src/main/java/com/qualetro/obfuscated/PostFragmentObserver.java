/*
 * Observer bound to a DQPostFragment; the type picks which of three static fragment callbacks
 * receives each emitted value.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment;

import java.util.ArrayList;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class PostFragmentObserver implements Observer {
    public final int type;
    public final DQPostFragment fragment;

    public PostFragmentObserver(DQPostFragment dQPostFragment, int i) {
        this.type = i;
        this.fragment = dQPostFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DQPostFragment dQPostFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Each branch casts the value differently: an ArrayList for type 0 and for the
                // default (type 2 or any other value), a DCEnumAnnotation for type 1, so observing
                // a source of the wrong value type throws ClassCastException on its first change.
                DQPostFragment.onItemsChanged(dQPostFragment, (ArrayList) obj);
                return;
            case 1:
                DQPostFragment.onEnumStateChanged(dQPostFragment, (DCEnumAnnotation) obj);
                return;
            default:
                DQPostFragment.onOtherItemsChanged(dQPostFragment, (ArrayList) obj);
                return;
        }
    }
}
