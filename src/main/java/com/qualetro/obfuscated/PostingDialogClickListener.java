/*
 * Dialog button listener for the posting step view model. It forwards the stored view model, the
 * dialog and the clicked button value to one of two handlers. Kind 0 calls
 * DCPostingFeedStep1VM.handleAskQuestionConfirm, and any other kind calls
 * DCPostingFeedStep1VM$pdfWork$1.onRetryClicked.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1VM;
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1VM$pdfWork$1;

public final class PostingDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog callback handles the click.
    public final int kind;
    public final DCPostingFeedStep1VM viewModel;

    public PostingDialogClickListener(DCPostingFeedStep1VM dCPostingFeedStep1VM, int i) {
        this.kind = i;
        this.viewModel = dCPostingFeedStep1VM;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                DCPostingFeedStep1VM.handleAskQuestionConfirm(this.viewModel, dialogInterface, i);
                return;
            default:
                DCPostingFeedStep1VM$pdfWork$1.onRetryClicked(this.viewModel, dialogInterface, i);
                return;
        }
    }
}
