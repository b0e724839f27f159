/*
 * Click listener for the verification status sheet. Type 0 routes the click to the cross handler
 * and any other value to the view-result handler, each receiving the sheet and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.verification_nudge.VerificationViewStatusSheet;

public final class VerificationStatusClickListener implements View.OnClickListener {
    public final int type;
    public final VerificationViewStatusSheet sheet;

    public VerificationStatusClickListener(VerificationViewStatusSheet verificationViewStatusSheet, int type) {
        this.type = type;
        this.sheet = verificationViewStatusSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VerificationViewStatusSheet.onCrossClick(this.sheet, view);
                return;
            default:
                VerificationViewStatusSheet.onViewResultClick(this.sheet, view);
                return;
        }
    }
}
