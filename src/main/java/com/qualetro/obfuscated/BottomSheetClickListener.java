/*
 * Routes clicks from a posting-option bottom sheet to one of two static handlers on
 * DQPostingOptionBottomSheetFragment, passing along the captured fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQPostingOptionBottomSheetFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    // Selects which fragment click handler this listener forwards to
    public final int classId;
    /**
     * Fixed at construction, so a listener always reports to the fragment instance it was built
     * with.
     */
    public final DQPostingOptionBottomSheetFragment fragment;

    public BottomSheetClickListener(DQPostingOptionBottomSheetFragment dQPostingOptionBottomSheetFragment, int i) {
        this.classId = i;
        this.fragment = dQPostingOptionBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                DQPostingOptionBottomSheetFragment.onOptionClick(this.fragment, view);
                return;
            // Every classId except 0 lands here, so 1 and 7 both call onDismissClick.
            default:
                DQPostingOptionBottomSheetFragment.onDismissClick(this.fragment, view);
                return;
        }
    }
}
