/*
 * Routes values from an observed source into a DCCommunityExistingUserFragment, and the type
 * chosen at construction picks the handler. 0 sends view-state enums, 1 sends a Boolean for delete
 * visibility, and any other value forwards a List to the adapter-data method.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.community.fragments.members.DCCommunityExistingUserFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class CommunityExistingUserObserver implements Observer {
    public final int type;
    public final DCCommunityExistingUserFragment fragment;

    public CommunityExistingUserObserver(DCCommunityExistingUserFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Each instance must observe a source whose values match its type, since onChanged casts
        // without a check and a mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                DCCommunityExistingUserFragment.updateViewState(this.fragment, (DCEnumAnnotation) value);
                return;
            case 1:
                DCCommunityExistingUserFragment.updateDeleteVisibility(this.fragment, (Boolean) value);
                return;
            default:
                DCCommunityExistingUserFragment.forwardAdapterData(this.fragment, (List) value);
                return;
        }
    }
}
