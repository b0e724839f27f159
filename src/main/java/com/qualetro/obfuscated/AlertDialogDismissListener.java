/*
 * Routes a dialog's dismiss event to one of two static handlers in AlertDialogUtil, passing a
 * stored dialog identifier and the dismissed dialog so one listener class can serve several
 * dialogs.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.util.AlertDialogUtil;

public final class AlertDialogDismissListener implements DialogInterface.OnDismissListener {
    // Selects which dismiss handler of AlertDialogUtil is called
    public final int action;
    public final int dialogId;

    /**
     * The argument order differs from the field order: the first int becomes the dialog id and the
     * second the action.
     */
    public AlertDialogDismissListener(int i, int i2) {
        this.action = i2;
        this.dialogId = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only 0 picks the primary handler; every other value, including negatives, falls through
        // to the secondary one.
        switch (this.action) {
            case 0:
                AlertDialogUtil.onPrimaryDialogDismiss(this.dialogId, dialogInterface);
                break;
            default:
                AlertDialogUtil.onSecondaryDialogDismiss(this.dialogId, dialogInterface);
                break;
        }
    }
}
