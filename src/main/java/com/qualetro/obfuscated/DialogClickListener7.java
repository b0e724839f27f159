/*
 * Click listener that hands the held Dialog and the clicked View to one of two static helpers.
 * Mode 0 goes to AlertDialogUtil and every other mode to DCDialogUtil.
 */
package com.qualetro.obfuscated;

import android.app.Dialog;
import android.view.View;

import com.qualetro.util.AlertDialogUtil;
import com.qualetro.util.DCDialogUtil;

public final class DialogClickListener7 implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogClickListener7(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only an exact 0 takes the first branch; 1, -1 or any other value falls to the default.
        switch (this.mode) {
            case 0:
                AlertDialogUtil.dismissEventMyStatsDialog(this.dialog, view);
                return;
            default:
                DCDialogUtil.dismissOnClick(this.dialog, view);
                return;
        }
    }
}
