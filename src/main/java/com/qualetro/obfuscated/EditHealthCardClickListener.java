/*
 * Routes clicks on a health-card edit bottom sheet to one of two static handlers, passing the
 * dialog and the clicked view. Mode 0 picks the first handler and any other value the second; each
 * instance keeps the role fixed when it was constructed.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.dialog.EditHealthCardBottomSheetDialog;

public final class EditHealthCardClickListener implements View.OnClickListener {
    public final int mode;
    public final EditHealthCardBottomSheetDialog dialog;

    public EditHealthCardClickListener(EditHealthCardBottomSheetDialog editHealthCardBottomSheetDialog, int i) {
        this.mode = i;
        this.dialog = editHealthCardBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EditHealthCardBottomSheetDialog.b(this.dialog, view);
                break;
            default:
                EditHealthCardBottomSheetDialog.c(this.dialog, view);
                break;
        }
    }
}
