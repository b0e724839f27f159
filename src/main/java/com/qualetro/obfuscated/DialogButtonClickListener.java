/*
 * Click listener for the buttons of several alert dialogs. It captures the dialog and a yes/no
 * callback, and on click hands both with the clicked view to one AlertDialogUtil handler picked by
 * kind. Eight handlers are reachable: kinds 0 to 6 plus the default.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.qualetro.listener.OnDialogYesNoListener;
import com.qualetro.util.AlertDialogUtil;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final OnDialogYesNoListener listener;
    public final AlertDialog dialog;
    public final int kind;

    /**
     * listener and dialog are stored as given with no null check, so a null reaches the handler
     * unchanged.
     */
    public DialogButtonClickListener(OnDialogYesNoListener onDialogYesNoListener, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.listener = onDialogYesNoListener;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 and 1 both serve the community dialog, one for the yes button and one for
            // other clicks.
            case 0:
                AlertDialogUtil.handleCommunityDialogYes(this.listener, this.dialog, view);
                return;
            case 1:
                AlertDialogUtil.handleCommunityDialogClick(this.listener, this.dialog, view);
                return;
            case 2:
                AlertDialogUtil.handleInviteCodeCongClick(this.listener, this.dialog, view);
                return;
            // Kinds 3 and 4 pair up the same way for the titleless customizable dialog: confirm,
            // then generic click.
            case 3:
                AlertDialogUtil.handleCustomizeWithoutTitleConfirm(this.listener, this.dialog, view);
                return;
            case 4:
                AlertDialogUtil.handleCustomizeWithoutTitleClick(this.listener, this.dialog, view);
                return;
            case 5:
                AlertDialogUtil.handleEmailDialogClick(this.listener, this.dialog, view);
                return;
            case 6:
                AlertDialogUtil.handleChannelUnFollowClick(this.listener, this.dialog, view);
                return;
            // Kind 7 and any value outside 0 to 6 use the customizable-dialog handler.
            default:
                AlertDialogUtil.handleCustomizeDialogClick(this.listener, this.dialog, view);
                return;
        }
    }
}
