/*
 * Passes a click and the captured BottomSheetMaximumLimitMembers to one of two static handlers.
 * Selector 0 calls onTitleClick and any other value calls onGotItClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.community.fragments.BottomSheetMaximumLimitMembers;

public final class MaxMembersClickListener implements View.OnClickListener {
    public final int selector;
    public final BottomSheetMaximumLimitMembers members;

    public MaxMembersClickListener(BottomSheetMaximumLimitMembers bottomSheetMaximumLimitMembers, int n) {
        this.selector = n;
        this.members = bottomSheetMaximumLimitMembers;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            default: {
                BottomSheetMaximumLimitMembers.onGotItClick(this.members, view);
                return;
            }
            // Empty case: control leaves the switch and reaches onTitleClick below.
            case 0: 
        }
        BottomSheetMaximumLimitMembers.onTitleClick(this.members, view);
    }
}
