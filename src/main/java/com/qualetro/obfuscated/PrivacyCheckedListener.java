/*
 * Checked-change listener for a DialogCommunityPrivacy. It forwards the toggled button and its new
 * checked state to one of two static setup handlers, picked by the branch number.
 */
package com.qualetro.obfuscated;

import android.widget.CompoundButton;

import com.qualetro.mychat.ui.community.fragments.DialogCommunityPrivacy;

public final class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final DialogCommunityPrivacy dialog;

    public PrivacyCheckedListener(DialogCommunityPrivacy dialogCommunityPrivacy, int selector) {
        this.selector = selector;
        this.dialog = dialogCommunityPrivacy;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // 0 goes to lambda6 and any other value to lambda7; the checked flag is passed on
        // untouched.
        switch (this.selector) {
            case 0:
                DialogCommunityPrivacy.m110setupListener$lambda6(this.dialog, compoundButton, isChecked);
                return;
            default:
                DialogCommunityPrivacy.m111setupListener$lambda7(this.dialog, compoundButton, isChecked);
                return;
        }
    }
}
