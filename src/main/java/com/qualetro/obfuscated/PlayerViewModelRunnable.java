/*
 * Lets a DcPlayerVM task be scheduled as a Runnable, with the view model as the only argument
 * passed. The type stored at construction selects one of five static functions. Three of them are
 * on DcPlayerVM, and one each is on its initPlayBackListener and initializePlayer helper classes.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.video_componet.viewmodel.DcPlayerVM;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcPlayerVM$initPlayBackListener$1;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcPlayerVM$initializePlayer$10;

public final class PlayerViewModelRunnable implements Runnable {
    public final int type;
    public final DcPlayerVM viewModel;

    /**
     * Type comes before the view model here, and 4 or any value outside 0 to 3 runs
     * runInitializePlayerTask.
     */
    public PlayerViewModelRunnable(int i, DcPlayerVM viewModel) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DcPlayerVM.runPlayerTask(this.viewModel);
                return;
            case 1:
                DcPlayerVM.runPlayerStateTask(this.viewModel);
                return;
            case 2:
                DcPlayerVM.runPlayerViewTask(this.viewModel);
                return;
            case 3:
                DcPlayerVM$initPlayBackListener$1.runPlaybackListenerTask(this.viewModel);
                return;
            default:
                DcPlayerVM$initializePlayer$10.runInitializePlayerTask(this.viewModel);
                return;
        }
    }
}
