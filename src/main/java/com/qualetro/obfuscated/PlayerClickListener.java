/*
 * Routes a click and the captured DcPlayerVM to one of four static handlers: 0 to
 * invokeSettingButtonClick, 1 to onFullScreenButtonClick, 2 to onPlayButtonClick, and any other
 * value to the full-screen handler in the default branch.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.video_componet.viewmodel.DcPlayerVM;

public final class PlayerClickListener implements View.OnClickListener {
    public final int selector;
    public final DcPlayerVM viewModel;

    public PlayerClickListener(int n, DcPlayerVM dcPlayerVM) {
        this.selector = n;
        this.viewModel = dcPlayerVM;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            default: {
                DcPlayerVM.onAgoraFullScreenClick(this.viewModel, view);
                return;
            }
            case 2: {
                DcPlayerVM.onPlayButtonClick(this.viewModel, view);
                return;
            }
            case 1: {
                DcPlayerVM.onFullScreenButtonClick(this.viewModel, view);
                return;
            }
            // Case 0 has no body, so control leaves the switch for the settings call.
            case 0: 
        }
        DcPlayerVM.invokeSettingButtonClick(this.viewModel, view);
    }
}
