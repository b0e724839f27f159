package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.community.fragments.DCCommunityExistingMemberFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

/**
 * {@link Observer} bound to a {@link DCCommunityExistingMemberFragment}
 * that forwards each change to one of two fragment handlers.
 */
public final class CommunityMemberObserver implements Observer {

    /** Selector — 0 = state value, any other value = list. */
    public final int mode;

    /** The fragment owning this observer. */
    public final DCCommunityExistingMemberFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The value's type must match the mode: a DCEnumAnnotation for 0, a List otherwise. A
        // mismatch throws ClassCastException, while a null passes the cast and reaches the
        // handler.
        switch (this.mode) {
            case 0: {
                DCCommunityExistingMemberFragment.onStateChanged(this.fragment, (DCEnumAnnotation) obj);
                return;
            }
            default: {
                DCCommunityExistingMemberFragment.onListChanged(this.fragment, (List) obj);
                return;
            }
        }
    }

    /**
     * Each instance handles one mode, so observing both the state and the list takes two
     * instances.
     */
    public CommunityMemberObserver(DCCommunityExistingMemberFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
