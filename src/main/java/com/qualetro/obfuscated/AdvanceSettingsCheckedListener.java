/*
 * Routes a compound button's checked-state change to one of two static handlers on
 * DCCommunityAdvanceSettingsFragment. The kind fixed at construction picks the handler, and the
 * fragment, button and new state are passed through unchanged.
 */
package com.qualetro.obfuscated;

import android.widget.CompoundButton;

import com.qualetro.mychat.ui.community.fragments.DCCommunityAdvanceSettingsFragment;

public final class AdvanceSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DCCommunityAdvanceSettingsFragment fragment;
    public final int kind;

    public AdvanceSettingsCheckedListener(DCCommunityAdvanceSettingsFragment dCCommunityAdvanceSettingsFragment, int i) {
        this.kind = i;
        this.fragment = dCCommunityAdvanceSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Kind 0 calls onFirstToggleChanged. Every other value, not only 1, falls to
        // onSecondToggleChanged, so a kind of 5 still reaches the second handler.
        switch (this.kind) {
            case 0:
                DCCommunityAdvanceSettingsFragment.onFirstToggleChanged(this.fragment, compoundButton, z);
                return;
            default:
                DCCommunityAdvanceSettingsFragment.onSecondToggleChanged(this.fragment, compoundButton, z);
                return;
        }
    }
}
