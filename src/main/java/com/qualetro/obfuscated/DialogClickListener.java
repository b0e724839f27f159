/*
 * Adapts a yes/no dialog listener to the platform DialogInterface.OnClickListener, forwarding the
 * dialog and the reported which value to one of five static handlers. classId 0 to 3 pick the
 * positive, negative, confirm and cancel handlers on AlertDialogUtil, and any other value goes to
 * DCGlobalUtil.onDialogClick.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.listener.ONDilaogYesNoClickListener;
import com.qualetro.util.AlertDialogUtil;
import com.qualetro.util.DCGlobalUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog button handler this listener forwards to
    public final int classId;
    public final ONDilaogYesNoClickListener listener;

    public DialogClickListener(ONDilaogYesNoClickListener oNDilaogYesNoClickListener, int i) {
        this.classId = i;
        this.listener = oNDilaogYesNoClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                AlertDialogUtil.onPositiveClick(this.listener, dialogInterface, i);
                return;
            case 1:
                AlertDialogUtil.onNegativeClick(this.listener, dialogInterface, i);
                return;
            case 2:
                AlertDialogUtil.onConfirmClick(this.listener, dialogInterface, i);
                return;
            case 3:
                AlertDialogUtil.onCancelClick(this.listener, dialogInterface, i);
                return;
            default:
                DCGlobalUtil.onDialogClick(this.listener, dialogInterface, i);
                return;
        }
    }
}
