/*
 * Forwards a dialog button click to one of two callApi lambdas of DCEventPunchFragmnentVM, passing
 * the captured view model, the dialog and the button index unchanged.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.mychat.viewmodel.DCEventPunchFragmnentVM;
import com.qualetro.mychat.viewmodel.DCEventPunchFragmnentVM$callApi$1;
import com.qualetro.mychat.viewmodel.DCEventPunchFragmnentVM$callApi$2;

public final class PunchDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DCEventPunchFragmnentVM viewModel;

    public PunchDialogClickListener(DCEventPunchFragmnentVM dCEventPunchFragmnentVM, int i) {
        this.kind = i;
        this.viewModel = dCEventPunchFragmnentVM;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 goes to the first callApi lambda, and every other value goes to the second.
        switch (this.kind) {
            case 0:
                DCEventPunchFragmnentVM$callApi$1.invoke$lambda$0(this.viewModel, dialogInterface, i);
                return;
            default:
                DCEventPunchFragmnentVM$callApi$2.invoke$lambda$0(this.viewModel, dialogInterface, i);
                return;
        }
    }
}
