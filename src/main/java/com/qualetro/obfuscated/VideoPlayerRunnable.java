/*
 * A Runnable bound to a detail player view model that performs one of four player tasks when run,
 * chosen by kind. The tasks are a progress bar update, a full-screen resume, player error handling
 * and on-connected handling.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM$initPlayBackListener$1;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM$initializePlayer$13;

public final class VideoPlayerRunnable implements Runnable {
    public final int kind;
    public final DcDetailPlayerVM viewModel;

    /**
     * Kind is the first constructor parameter here. Values 0 to 2 pick a task, and any other value
     * runs runOnConnected.
     */
    public VideoPlayerRunnable(int i, DcDetailPlayerVM dcDetailPlayerVM) {
        this.kind = i;
        this.viewModel = dcDetailPlayerVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DcDetailPlayerVM dcDetailPlayerVM = this.viewModel;
        switch (this.kind) {
            case 0:
                DcDetailPlayerVM.updateProgressBarTask(dcDetailPlayerVM);
                return;
            case 1:
                DcDetailPlayerVM.onFullScreenResume(dcDetailPlayerVM);
                return;
            case 2:
                DcDetailPlayerVM$initPlayBackListener$1.runPlayerError(dcDetailPlayerVM);
                return;
            default:
                DcDetailPlayerVM$initializePlayer$13.runOnConnected(dcDetailPlayerVM);
                return;
        }
    }
}
