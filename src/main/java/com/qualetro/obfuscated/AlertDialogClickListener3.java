/*
 * Routes a click to one of fifteen static dialog handlers, twelve in AlertDialogUtil and three in
 * RGAlertDialogUtil, chosen by an integer code given at construction. One listener class serves
 * many buttons. Each call site builds an instance with its dialog and the code for its action, and
 * onClick passes that dialog and the clicked view to the matching method. Both fields are final,
 * so an instance keeps the same action and dialog for its whole life.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.qualetro.util.AlertDialogUtil;

import src.dcapputils.rguicomponent.aleartDialog.RGAlertDialogUtil;

public final class AlertDialogClickListener3 implements View.OnClickListener {
    /**
     * Action code. Values 0 to 13 select a named case, and any other value, including negatives or
     * 14, falls to the default and calls dismissOnNegative.
     */
    public final int kind;
    public final AlertDialog dialog;

    /**
     * The dialog is stored exactly as given and is not checked for null, so a null dialog reaches
     * the chosen handler unchanged.
     */
    public AlertDialogClickListener3(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The code is read again on every click. For example, kind 10 calls
        // AlertDialogUtil.handleUpdateAppDismiss(dialog, view), and kind 12 switches to
        // RGAlertDialogUtil.dismissOnClose.
        switch (this.kind) {
            case 0:
                AlertDialogUtil.dismissDefaultDialog(this.dialog, view);
                break;
            case 1:
                AlertDialogUtil.dismissDefaultDialogSecondary(this.dialog, view);
                break;
            case 2:
                AlertDialogUtil.dismissLoadingDialog(this.dialog, view);
                break;
            case 3:
                AlertDialogUtil.handleHighPriorityCustomizeClick(this.dialog, view);
                break;
            case 4:
                AlertDialogUtil.dismissNudgeRegistrationDialog(this.dialog, view);
                break;
            case 5:
                AlertDialogUtil.dismissCaptionThanksDialog(this.dialog, view);
                break;
            case 6:
                AlertDialogUtil.dismissDialogOnClick(this.dialog, view);
                break;
            case 7:
                AlertDialogUtil.dismissCaptionEmailPhoneDialog(this.dialog, view);
                break;
            case 8:
                AlertDialogUtil.dismissNudgeStoryPromptDialog(this.dialog, view);
                break;
            case 9:
                AlertDialogUtil.dismissCustomChatDialog(this.dialog, view);
                break;
            case 10:
                AlertDialogUtil.handleUpdateAppDismiss(this.dialog, view);
                break;
            case 11:
                AlertDialogUtil.dismissCustomizeDialog(this.dialog, view);
                break;
            case 12:
                RGAlertDialogUtil.dismissOnClose(this.dialog, view);
                break;
            case 13:
                RGAlertDialogUtil.dismissOnPositive(this.dialog, view);
                break;
            default:
                RGAlertDialogUtil.dismissOnNegative(this.dialog, view);
                break;
        }
    }
}
