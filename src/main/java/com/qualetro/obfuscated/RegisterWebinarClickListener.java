/*
 * Forwards clicks, with the dialog and the clicked view, to one of two static handlers on
 * RegisterWebinarFormDialog: variant 0 picks the onCreateView handler and any other value the
 * onViewCreated one.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.dialog.RegisterWebinarFormDialog;

public final class RegisterWebinarClickListener implements View.OnClickListener {
    // Selects which click handler of the dialog is invoked.
    public final int variant;
    public final RegisterWebinarFormDialog dialog;

    public RegisterWebinarClickListener(RegisterWebinarFormDialog registerWebinarFormDialog, int i) {
        this.variant = i;
        this.dialog = registerWebinarFormDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched explicitly; negatives and values above 1 all reach the default
        // handler.
        switch (this.variant) {
            case 0:
                RegisterWebinarFormDialog.onCreateView$lambda$10$lambda$9$lambda$8(this.dialog, view);
                return;
            default:
                RegisterWebinarFormDialog.onViewCreated$lambda$4$lambda$2(this.dialog, view);
                return;
        }
    }
}
