package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.video_componet.viewmodel.DcFullScreenVideoVM;
import com.qualetro.mychat.ui.video_componet.viewmodel.PlayerControllerVisibilityListener;
import com.qualetro.mychat.ui.video_componet.viewmodel.ShowCommentsUpdateListener;

/**
 * Posted task for one full screen video view model, which stays referenced until the task runs.
 */
public final class FullScreenVideoRunnable implements Runnable {
    public final DcFullScreenVideoVM viewModel;
    // Selects which view model task is run.
    public final int kind;

    public FullScreenVideoRunnable(DcFullScreenVideoVM dcFullScreenVideoVM, int kind) {
        this.kind = kind;
        this.viewModel = dcFullScreenVideoVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        DcFullScreenVideoVM dcFullScreenVideoVM = this.viewModel;
        // Kind 0 goes to the show comments handler and 1 to the controller hidden handler. Any
        // other value does nothing.
        switch (kind) {
            case 0:
                ShowCommentsUpdateListener.Companion.runShowComments(dcFullScreenVideoVM);
                return;
            case 1:
                PlayerControllerVisibilityListener.Companion.runControllerHidden(dcFullScreenVideoVM);
                return;
        }
    }

}
