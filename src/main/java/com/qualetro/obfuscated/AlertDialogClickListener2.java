/*
 * Turns a view click into one of two AlertDialogUtil helpers, each given the stored callback, the
 * dialog and the clicked view. The selector, fixed at construction, picks the helper, so one class
 * serves two buttons.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil;

import kotlin.jvm.functions.Function0;

public final class AlertDialogClickListener2 implements View.OnClickListener {
    /**
     * 0 picks runAndDismiss; any other value, negatives included, falls to runAndDismissAlt.
     */
    public final int selector;

    public final Function0 function;

    public final AlertDialog dialog;

    public AlertDialogClickListener2(Function0 function0, AlertDialog alertDialog, int i) {
        this.selector = i;
        this.function = function0;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                AlertDialogUtil.runAndDismiss(this.function, this.dialog, view);
                return;
            default:
                AlertDialogUtil.runAndDismissAlt(this.function, this.dialog, view);
                return;
        }
    }
}
