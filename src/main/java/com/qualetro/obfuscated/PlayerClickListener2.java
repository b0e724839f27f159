/*
 * Click listener for a player screen that passes the DcDetailPlayerVM, a stored PlayerControlView
 * and the clicked view to the full-screen or mute handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM;

public final class PlayerClickListener2 implements View.OnClickListener {
    public final int caseId;
    public final DcDetailPlayerVM viewModel;
    /**
     * Kept apart from the clicked view; onClick passes this.view and its own parameter, which
     * share a name, as two different arguments.
     */
    public final PlayerControlView view;

    public PlayerClickListener2(DcDetailPlayerVM viewModel, PlayerControlView view, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects onFullScreenClicked; any other caseId selects onMuteClicked.
        switch (caseId) {
            case 0:
                DcDetailPlayerVM.onFullScreenClicked(viewModel, this.view, view);
                return;
            default:
                DcDetailPlayerVM.onMuteClicked(viewModel, this.view, view);
                return;
        }
    }
}
