/*
 * Click listener that holds a player view model. Kind 0 forwards the click to
 * onSubtitleButtonClick and any other kind forwards it to onPipButtonClick, each with the captured
 * view model and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM;

public final class PlayerClickListener3 implements View.OnClickListener {
    public final int kind;
    public final DcDetailPlayerVM viewModel;

    /**
     * Takes kind first, then the view model.
     */
    public PlayerClickListener3(int kind, DcDetailPlayerVM dcDetailPlayerVM) {
        this.kind = kind;
        this.viewModel = dcDetailPlayerVM;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        DcDetailPlayerVM dcDetailPlayerVM = this.viewModel;
        switch (kind) {
            case 0:
                DcDetailPlayerVM.onSubtitleButtonClick(dcDetailPlayerVM, view);
                return;
            default:
                DcDetailPlayerVM.onPipButtonClick(dcDetailPlayerVM, view);
                return;
        }
    }
}
