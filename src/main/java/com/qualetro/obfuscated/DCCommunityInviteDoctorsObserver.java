/*
 * Routes LiveData changes to the invite-doctors fragment. One Observer class covers three observed
 * streams, and the mode fixed at construction decides whether a new value is treated as a view
 * state, a doctor list or a delete-button visibility flag.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.community.fragments.DCCommunityInviteDoctorsFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCCommunityInviteDoctorsObserver implements Observer {

    /**
     * The fragment that every callback is delivered to, held for the observer's lifetime.
     */
    public final DCCommunityInviteDoctorsFragment fragment;
    // Selects which target method this instance forwards to.
    public final int mode;

    public DCCommunityInviteDoctorsObserver(DCCommunityInviteDoctorsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Modes 0 and 1 are explicit, so any other mode casts the value to Boolean; a mismatched
        // stream type surfaces as ClassCastException.
        switch (mode) {
            case 0:
                DCCommunityInviteDoctorsFragment.onViewStateChanged(fragment, (DCEnumAnnotation) obj);
                break;
            case 1:
                DCCommunityInviteDoctorsFragment.onDoctorListChanged(fragment, (List) obj);
                break;
            default:
                DCCommunityInviteDoctorsFragment.onDeleteButtonVisibilityChanged(fragment, (Boolean) obj);
        }
    }
}
