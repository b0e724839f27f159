/*
 * An observer for a post-tag fragment that sends each emitted value to one of three fragment
 * updates. Each update expects a different payload type, selected by the kind given at
 * construction.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.post.DCPostTagFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCPostTagObserver implements Observer {
    public final int kind;
    public final DCPostTagFragment fragment;

    public DCPostTagObserver(DCPostTagFragment dCPostTagFragment, int i) {
        this.kind = i;
        this.fragment = dCPostTagFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        DCPostTagFragment dCPostTagFragment = this.fragment;
        // Casts happen per case: kind 0 expects a String, kind 1 a DCEnumAnnotation, and any other
        // kind a List. The observed data must match the kind, or the cast throws.
        switch (i) {
            case 0:
                DCPostTagFragment.setSelectedText(dCPostTagFragment, (String) obj);
                return;
            case 1:
                DCPostTagFragment.applyTopLayoutState(dCPostTagFragment, (DCEnumAnnotation) obj);
                return;
            default:
                DCPostTagFragment.updateVerticalList(dCPostTagFragment, (List) obj);
                return;
        }
    }
}
