/*
 * Observer for the invite-doctors view-all fragment. The selector tells which of three static
 * fragment callbacks receives each emitted value, and the value is cast to the type that callback
 * expects before the call.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.community.fragments.DCCommunityInviteDoctorsViewAllFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class InviteDoctorsObserver implements Observer {
    public final DCCommunityInviteDoctorsViewAllFragment fragment;
    public final int selector;

    public InviteDoctorsObserver(DCCommunityInviteDoctorsViewAllFragment dCCommunityInviteDoctorsViewAllFragment, int i) {
        this.selector = i;
        this.fragment = dCCommunityInviteDoctorsViewAllFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Selector 0 expects a DCEnumAnnotation, 1 expects a List and any other value expects a
        // Boolean. A value of the wrong type for the selector throws ClassCastException, while a
        // null value passes the cast unchanged.
        switch (this.selector) {
            case 0:
                DCCommunityInviteDoctorsViewAllFragment.onStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
            case 1:
                DCCommunityInviteDoctorsViewAllFragment.onListChanged(this.fragment, (List) obj);
                return;
            default:
                DCCommunityInviteDoctorsViewAllFragment.onFlagChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
