/*
 * Forwards clicks on alert-dialog views to one of four static AlertDialogUtil handlers, each given
 * the Dialog, the yes/no listener and the clicked view. One constructor takes an explicit kind,
 * and the other fixes kind 3.
 */
package com.qualetro.obfuscated;

import android.app.Dialog;
import android.view.View;

import com.qualetro.listener.OnDialogYesNoListener;
import com.qualetro.util.AlertDialogUtil;

public final class DialogButtonClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final OnDialogYesNoListener listener;

    public DialogButtonClickListener2(Dialog dialog, OnDialogYesNoListener onDialogYesNoListener, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.listener = onDialogYesNoListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 2 pick onDialogViewClick, onDialogButtonClick and onDialogOptionClick. Kind 3
        // and every other value reach the subscribe-dialog handler.
        switch (this.kind) {
            case 0:
                AlertDialogUtil.onDialogViewClick(this.dialog, this.listener, view);
                return;
            case 1:
                AlertDialogUtil.onDialogButtonClick(this.dialog, this.listener, view);
                return;
            case 2:
                AlertDialogUtil.onDialogOptionClick(this.dialog, this.listener, view);
                return;
            default:
                AlertDialogUtil.showDurgSubscribeDialog$lambda$21$lambda$20$lambda$19(this.dialog, this.listener, view);
                return;
        }
    }

    /**
     * Takes the listener first and the dialog second, the reverse of the main constructor. Kind is
     * fixed at 3, so no case label matches and the default branch runs.
     */
    public DialogButtonClickListener2(OnDialogYesNoListener onDialogYesNoListener, Dialog dialog) {
        this.kind = 3;
        this.listener = onDialogYesNoListener;
        this.dialog = dialog;
    }
}
