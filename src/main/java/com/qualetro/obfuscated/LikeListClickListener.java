/*
 * Routes clicks on a LikeListBottomSheetFragment's buttons to the fragment's static handlers, with
 * kind choosing the cross, like or notify me handler and the clicked view passed along.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment;

public final class LikeListClickListener implements View.OnClickListener {
    public final LikeListBottomSheetFragment fragment;
    // Selects which click handler is invoked.
    public final int kind;

    /**
     * kind 0 is cross and 1 is like; 2 or any value outside 0 and 1 reaches the notify me handler.
     */
    public LikeListClickListener(LikeListBottomSheetFragment likeListBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = likeListBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        LikeListBottomSheetFragment likeListBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                LikeListBottomSheetFragment.handleCrossButtonClick(likeListBottomSheetFragment, view);
                return;
            case 1:
                LikeListBottomSheetFragment.handleLikeButtonClick(likeListBottomSheetFragment, view);
                return;
            default:
                LikeListBottomSheetFragment.handleNotifyMeButtonClick(likeListBottomSheetFragment, view);
                return;
        }
    }
}
