/*
 * Dialog click listener whose behaviour is picked by a variant code fixed at construction.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.mychat.ui.cme.viewmodel.PdfUploadTask;

public final class AlertDialogClickRouter implements DialogInterface.OnClickListener {
    public final int variant;

    public AlertDialogClickRouter(int variant) {
        this.variant = variant;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 2:
                PdfUploadTask.cancelDialog(i, dialogInterface);
                return;
            // Every variant except 2 drops the click, while variant 2 passes the button index and
            // the dialog to PdfUploadTask.cancelDialog.
            default:
                return;
        }
    }
}
