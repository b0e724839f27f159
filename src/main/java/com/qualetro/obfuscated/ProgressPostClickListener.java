/*
 * Routes clicks on a post progress card to two static ProgressPostListener handlers. Kind 0 calls
 * failedTryAgain and any other kind calls failedRemoveCard, each given the shared adapter view
 * model and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.parentviewmodel.DCPostProgressAdapterPVM;
import com.qualetro.util.ProgressPostListener;

public final class ProgressPostClickListener implements View.OnClickListener {
    public final int kind;
    public final DCPostProgressAdapterPVM viewModel;

    public ProgressPostClickListener(DCPostProgressAdapterPVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProgressPostListener.failedTryAgain(this.viewModel, view);
                return;
            default:
                ProgressPostListener.failedRemoveCard(this.viewModel, view);
                return;
        }
    }
}
