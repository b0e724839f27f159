/*
 * Routes the three buttons of the save-post bottom sheet to static handlers on
 * DQSavePostBottomSheetFragment, passing the captured fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQSavePostBottomSheetFragment;

public final class SavePostClickListener implements View.OnClickListener {
    public final int kind;
    public final DQSavePostBottomSheetFragment fragment;

    public SavePostClickListener(DQSavePostBottomSheetFragment dQSavePostBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = dQSavePostBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 saves a draft and kind 1 keeps editing. Every other value falls through to
        // discard, so an unexpected kind discards.
        switch (this.kind) {
            case 0:
                DQSavePostBottomSheetFragment.onSaveDraftClicked(this.fragment, view);
                return;
            case 1:
                DQSavePostBottomSheetFragment.onKeepEditingClicked(this.fragment, view);
                return;
            default:
                DQSavePostBottomSheetFragment.onDiscardClicked(this.fragment, view);
                return;
        }
    }
}
