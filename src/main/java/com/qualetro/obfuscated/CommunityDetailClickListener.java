/*
 * Sends clicks on a community detail screen to static handlers on CommunityDetailFragment, passing
 * the fragment captured at construction and the clicked View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.CommunityDetailFragment;

public final class CommunityDetailClickListener implements View.OnClickListener {
    public final int classId;
    public final CommunityDetailFragment fragment;

    public CommunityDetailClickListener(CommunityDetailFragment communityDetailFragment, int i) {
        this.classId = i;
        this.fragment = communityDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 reaches onAddMembersClick; any other value reaches onFloatingAddMembersClick.
        switch (this.classId) {
            case 0:
                CommunityDetailFragment.onAddMembersClick(this.fragment, view);
                break;
            default:
                CommunityDetailFragment.onFloatingAddMembersClick(this.fragment, view);
                break;
        }
    }
}
