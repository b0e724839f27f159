/*
 * Runs when a dialog is shown and passes its DialogInterface to the redaction privacy sheet's
 * handler for kind 0, or to the verification status sheet's setup for any other kind.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.mychat.ui.post.redaction.RedactionPrivacyBottomSheet;
import com.qualetro.mychat.ui.verification_nudge.VerificationViewStatusSheet;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * The only state; the handlers get nothing but the shown dialog.
     */
    public final int kind;

    public DialogShowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                RedactionPrivacyBottomSheet.onSheetShown(dialogInterface);
                return;
            }
            default: {
                VerificationViewStatusSheet.configureBottomSheet(dialogInterface);
            }
        }
    }
}
