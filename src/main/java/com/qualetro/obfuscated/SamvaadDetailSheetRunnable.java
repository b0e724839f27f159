/*
 * Packages deferred actions for the chat dialog detail-sheet view model as a Runnable. Type 0
 * calls openCropPictureDialog on the view model class itself. Type 1 and any other value go to the
 * updateBlockStatus helper class: 1 to handleBlockSuccess and the rest to handleBlockFailure.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.network.chatsamvaad.viewmodel.DCSamvaadChatDialogDetailSheetVM;
import com.qualetro.mychat.ui.network.chatsamvaad.viewmodel.DCSamvaadChatDialogDetailSheetVM$updateBlockStatus$1;

public final class SamvaadDetailSheetRunnable implements Runnable {
    public final int type;
    public final DCSamvaadChatDialogDetailSheetVM viewModel;

    public SamvaadDetailSheetRunnable(DCSamvaadChatDialogDetailSheetVM dCSamvaadChatDialogDetailSheetVM, int i) {
        this.type = i;
        this.viewModel = dCSamvaadChatDialogDetailSheetVM;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DCSamvaadChatDialogDetailSheetVM.openCropPictureDialog(this.viewModel);
                return;
            case 1:
                // Only the type code fixed at construction separates success from failure, so the
                // caller must build the instance that matches the outcome it observed.
                DCSamvaadChatDialogDetailSheetVM$updateBlockStatus$1.handleBlockSuccess(this.viewModel);
                return;
            default:
                DCSamvaadChatDialogDetailSheetVM$updateBlockStatus$1.handleBlockFailure(this.viewModel);
                return;
        }
    }
}
