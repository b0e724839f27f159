/*
 * A dialog key listener whose mode picks the static handler that decides key events: the CME
 * module lock handler for mode 0, or the mandatory-consent back-key check for any other mode.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentDialog;
import com.qualetro.util.AlertDialogUtil;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int mode;

    public DialogKeyListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // The handler's boolean is returned as is; under the OnKeyListener contract, true marks
        // the key event as consumed so the dialog does not act on it further.
        switch (this.mode) {
            case 0:
                return AlertDialogUtil.onCmeModuleLockKey(dialogInterface, i, keyEvent);
            default:
                return MandatoryConsentDialog.isBackKeyPress(dialogInterface, i, keyEvent);
        }
    }
}
