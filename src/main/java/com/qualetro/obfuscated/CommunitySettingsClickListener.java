/*
 * One click-listener class serves three controls on the community advance-settings screen. Each
 * instance holds the fragment and a kind, and each click is forwarded, with the clicked view, to a
 * static fragment method.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.DCCommunityAdvanceSettingsFragment;

public final class CommunitySettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final DCCommunityAdvanceSettingsFragment fragment;

    public CommunitySettingsClickListener(DCCommunityAdvanceSettingsFragment dCCommunityAdvanceSettingsFragment, int i) {
        this.kind = i;
        this.fragment = dCCommunityAdvanceSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to onAutomaticClick and kind 1 to onApprovalClick. Any other value, not just
        // 2, reaches onPublicLabelClick.
        switch (this.kind) {
            case 0:
                DCCommunityAdvanceSettingsFragment.onAutomaticClick(this.fragment, view);
                return;
            case 1:
                DCCommunityAdvanceSettingsFragment.onApprovalClick(this.fragment, view);
                return;
            default:
                DCCommunityAdvanceSettingsFragment.onPublicLabelClick(this.fragment, view);
                return;
        }
    }
}
