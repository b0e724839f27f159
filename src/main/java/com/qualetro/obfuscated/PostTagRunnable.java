/*
 * Applies a list to the specialty-tag view model when run: kind 0 passes it to
 * updateSpecialityList and any other kind to updateSelectedList. The same list reference captured
 * at construction is handed over, so changes made to that list before run are seen by the handler.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.dialog.DCPostTagSpeiclaityVM;

import java.util.List;

public final class PostTagRunnable implements Runnable {
    public final int kind;
    public final DCPostTagSpeiclaityVM viewModel;
    public final List list;

    public PostTagRunnable(DCPostTagSpeiclaityVM dCPostTagSpeiclaityVM, List list, int i) {
        this.kind = i;
        this.viewModel = dCPostTagSpeiclaityVM;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DCPostTagSpeiclaityVM.updateSpecialityList(this.viewModel, this.list);
                return;
            default:
                DCPostTagSpeiclaityVM.updateSelectedList(this.viewModel, this.list);
                return;
        }
    }
}
