/*
 * Forwards focus changes on a view to one of two static handlers of DCCreateNewCommunityFragment.
 * The handler receives the fragment, the view and whether the view now has focus. Kind 0 picks
 * onNameFocusChanged, and any other value picks onDescriptionFocusChanged.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.DCCreateNewCommunityFragment;

public final class CreateCommunityFocusListener implements View.OnFocusChangeListener {
    // Selects which fragment handler this listener forwards to
    public final int kind;
    public final DCCreateNewCommunityFragment fragment;

    public CreateCommunityFocusListener(DCCreateNewCommunityFragment dCCreateNewCommunityFragment, int i) {
        this.kind = i;
        this.fragment = dCCreateNewCommunityFragment;
    }

    /**
     * Called both when focus is gained and when it is lost, so each handler sees z as false as
     * well as true.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        DCCreateNewCommunityFragment dCCreateNewCommunityFragment = this.fragment;
        switch (i) {
            case 0:
                DCCreateNewCommunityFragment.onNameFocusChanged(dCCreateNewCommunityFragment, view, z);
                break;
            default:
                DCCreateNewCommunityFragment.onDescriptionFocusChanged(dCCreateNewCommunityFragment, view, z);
                break;
        }
    }
}
