/*
 * Reacts to a dialog being cancelled by passing a stored branch-navigation listener, a string and
 * the dialog to one of two static cancel handlers.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.listener.OnBranchNavigationListner;
import com.qualetro.util.DCBranchUtils$branchingWorkForDfs$1$1;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * 0 selects cancelError; any other value selects cancelErrorWithCode.
     */
    public final int variant;
    public final OnBranchNavigationListner listener;
    /**
     * Handed to the handler as is, with no null or empty check here.
     */
    public final String value;

    public DialogCancelListener(OnBranchNavigationListner onBranchNavigationListner, String str, int i) {
        this.variant = i;
        this.listener = onBranchNavigationListner;
        this.value = str;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                DCBranchUtils$branchingWorkForDfs$1$1.cancelError(this.listener, this.value, dialogInterface);
                return;
            default:
                DCBranchUtils$branchingWorkForDfs$1$1.cancelErrorWithCode(this.listener, this.value, dialogInterface);
                return;
        }
    }
}
