/*
 * Observes one of three LiveData streams for a doctalk list fragment and forwards each new value,
 * together with the captured fragment, to a static handler on DcDoctalkListFragment. classId 0
 * expects DCEnumAnnotation values, and every other classId expects Boolean values.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkListFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DoctalkListObserver implements Observer {
    // Selects which fragment callback this observer forwards to
    public final int classId;
    public final DcDoctalkListFragment fragment;

    public DoctalkListObserver(DcDoctalkListFragment dcDoctalkListFragment, int i) {
        this.classId = i;
        this.fragment = dcDoctalkListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                DcDoctalkListFragment.onStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                DcDoctalkListFragment.onLoadingChanged(this.fragment, (Boolean) obj);
                return;
            default:
                DcDoctalkListFragment.onEmptyChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
