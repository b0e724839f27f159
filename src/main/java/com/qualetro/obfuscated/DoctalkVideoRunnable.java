/*
 * Defers one of four actions on a video adapter view model until run, passing the stored view
 * model to the static method chosen by kind. Three targets are on DcDoctalkVideoAdapterVM and the
 * fallback is on DcDoctalkVideoListener.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.viewmodel.DcDoctalkVideoAdapterVM;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDoctalkVideoListener;

public final class DoctalkVideoRunnable implements Runnable {
    /**
     * 0 runs runOnItemClick, 1 runs runCommentClicked, 2 runs runChannelLayoutClick; any other
     * value runs runOnResume.
     */
    public final int kind;
    public final DcDoctalkVideoAdapterVM viewModel;

    public DoctalkVideoRunnable(DcDoctalkVideoAdapterVM dcDoctalkVideoAdapterVM, int kind) {
        this.kind = kind;
        this.viewModel = dcDoctalkVideoAdapterVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DcDoctalkVideoAdapterVM.runOnItemClick(this.viewModel);
                return;
            case 1:
                DcDoctalkVideoAdapterVM.runCommentClicked(this.viewModel);
                return;
            case 2:
                DcDoctalkVideoAdapterVM.runChannelLayoutClick(this.viewModel);
                return;
            default:
                DcDoctalkVideoListener.runOnResume(this.viewModel);
                return;
        }
    }
}
