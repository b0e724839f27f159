/*
 * Forwards a dialog cancel event to one of four static handlers, chosen by the int given at
 * construction. Cases 0 and 1 go to AlertDialogUtil, and 2 and all other values go to
 * DCNavigateTo$callSurveyDetailApi$1$1. Only the cancelled DialogInterface is passed on, so the
 * listener carries no other state.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.deeplink.DCNavigateTo$callSurveyDetailApi$1$1;
import com.qualetro.util.AlertDialogUtil;

public final class AlertCancelListener implements DialogInterface.OnCancelListener {
    public final int type;

    public AlertCancelListener(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                AlertDialogUtil.onDialogCancel(dialogInterface);
                return;
            case 1:
                AlertDialogUtil.onAlertCancel(dialogInterface);
                return;
            case 2:
                DCNavigateTo$callSurveyDetailApi$1$1.onSurveyDialogCancel(dialogInterface);
                return;
            // Any value other than 0, 1 or 2, such as 3 or -1, lands here.
            default:
                DCNavigateTo$callSurveyDetailApi$1$1.onSurveyAlertCancel(dialogInterface);
                return;
        }
    }
}
