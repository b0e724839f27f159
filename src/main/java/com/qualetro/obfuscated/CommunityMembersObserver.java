/*
 * Lifecycle observer that relays each emitted value to the add/remove-user fragment. The case
 * index decides both the handler and how the value is cast: a Boolean for delete-button
 * visibility, a DCEnumAnnotation view state, or a member List.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.community.fragments.members.DCCommunityAddRemoveUserFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class CommunityMembersObserver implements Observer {
    public final int caseIndex;
    public final DCCommunityAddRemoveUserFragment fragment;

    public CommunityMembersObserver(DCCommunityAddRemoveUserFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override 
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DCCommunityAddRemoveUserFragment.observeDeleteButtonVisibility(this.fragment, (Boolean) obj);
                break;
            case 1:
                DCCommunityAddRemoveUserFragment.applyViewState(this.fragment, (DCEnumAnnotation) obj);
                break;
            // Every other index treats the value as a raw List; a non-null value of another type
            // throws ClassCastException here.
            default:
                DCCommunityAddRemoveUserFragment.onMemberListChanged(this.fragment, (List) obj);
        }
    }
}
