/*
 * Dialog button listener that forwards the stored Function0 callback, the dialog and the clicked
 * button index to one of two AlertDialogPromptForSettings companion methods, chosen by a selector.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.clevertap.android.sdk.inapp.AlertDialogPromptForSettings;

import kotlin.jvm.functions.Function0;

public final class PromptSettingsClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;
    public final int selector;

    /**
     * Here the selector comes first and the callback second.
     */
    public PromptSettingsClickListener(int i, Function0 function0) {
        this.selector = i;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index argument is passed through unchanged, so both companion methods receive
        // the same index the dialog reported.
        int i2 = this.selector;
        Function0 function0 = this.callback;
        AlertDialogPromptForSettings.Companion companion = null;
        switch (i2) {
            case 0:
                companion.a(function0, dialogInterface, i);
                return;
            default:
                companion.b(function0, dialogInterface, i);
                return;
        }
    }
}
