/*
 * Defers a call on the list dialog view model, together with a list captured at construction, so
 * it can run later on whatever thread executes the Runnable. Code 0 runs the selected-list
 * handler; any other code runs the scan-text handler.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.dialog.DCListDialogVM;

import java.util.List;

public final class DCListDialogRunnable implements Runnable {
    public final int type;
    public final DCListDialogVM viewModel;
    public final List list;

    public DCListDialogRunnable(DCListDialogVM dCListDialogVM, List list, int i) {
        this.type = i;
        this.viewModel = dCListDialogVM;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DCListDialogVM.getSelectedList$lambda$7$lambda$6(this.viewModel, this.list);
                return;
            default:
                DCListDialogVM.scanText$lambda$2(this.viewModel, this.list);
                return;
        }
    }
}
