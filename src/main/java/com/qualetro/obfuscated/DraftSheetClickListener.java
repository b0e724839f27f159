/*
 * Maps clicks in a draft bottom sheet to four handlers on DQDraftBottomSheetFragment, passing each
 * one the fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQDraftBottomSheetFragment;

public final class DraftSheetClickListener implements View.OnClickListener {
    public final int type;
    public final DQDraftBottomSheetFragment fragment;

    public DraftSheetClickListener(DQDraftBottomSheetFragment dQDraftBottomSheetFragment, int i) {
        this.type = i;
        this.fragment = dQDraftBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 closes the sheet, 1 toggles edit mode and 2 toggles select-all. Any other value,
        // not only 3, runs deleteSelectedDrafts.
        switch (this.type) {
            case 0:
                DQDraftBottomSheetFragment.onCloseClicked(this.fragment, view);
                break;
            case 1:
                DQDraftBottomSheetFragment.toggleEditMode(this.fragment, view);
                break;
            case 2:
                DQDraftBottomSheetFragment.toggleSelectAll(this.fragment, view);
                break;
            default:
                DQDraftBottomSheetFragment.deleteSelectedDrafts(this.fragment, view);
                break;
        }
    }
}
