/*
 * Click listener for DQMediaListBottomSheetFragment that passes the fragment and the clicked view
 * to its camera, gallery or cancel handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQMediaListBottomSheetFragment;

public final class MediaListClickListener implements View.OnClickListener {
    public final int caseId;
    public final DQMediaListBottomSheetFragment fragment;

    public MediaListClickListener(DQMediaListBottomSheetFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // caseId 0 is camera, 1 is gallery, and anything else is cancel, so an unexpected value
        // still runs a handler instead of doing nothing.
        switch (caseId) {
            case 0:
                DQMediaListBottomSheetFragment.onCameraClicked(fragment, view);
                return;
            case 1:
                DQMediaListBottomSheetFragment.onGalleryClicked(fragment, view);
                return;
            default:
                DQMediaListBottomSheetFragment.onCancelClicked(fragment, view);
                return;
        }
    }
}
