/*
 * Runs one of two static tasks on a DCPostingFeedStep1VM: runPendingTask when type is 0,
 * runFollowUpTask for any other type. The view model stays strongly referenced for as long as this
 * runnable is.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1VM;

public final class PostingFeedStep1Runnable implements Runnable {
    public final int type;
    public final DCPostingFeedStep1VM viewModel;

    public PostingFeedStep1Runnable(DCPostingFeedStep1VM dCPostingFeedStep1VM, int i) {
        this.type = i;
        this.viewModel = dCPostingFeedStep1VM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DCPostingFeedStep1VM.runPendingTask(this.viewModel);
                return;
            default:
                DCPostingFeedStep1VM.runFollowUpTask(this.viewModel);
                return;
        }
    }
}
