/*
 * Click listener that routes a tap to the agree, disagree or close handler of the held
 * RedactionConsentBottomSheet, chosen by mode. Each handler receives the sheet and the clicked
 * View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.post.redaction.RedactionConsentBottomSheet;

public final class RedactionConsentClickListener implements View.OnClickListener {
    public final RedactionConsentBottomSheet sheet;
    public final int mode;

    public RedactionConsentClickListener(RedactionConsentBottomSheet redactionConsentBottomSheet, int i) {
        this.mode = i;
        this.sheet = redactionConsentBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 means agree and 1 disagree; every other value, not just 2, triggers the close handler.
        switch (this.mode) {
            case 0:
                RedactionConsentBottomSheet.onAgreeClicked(this.sheet, view);
                return;
            case 1:
                RedactionConsentBottomSheet.onDisagreeClicked(this.sheet, view);
                return;
            default:
                RedactionConsentBottomSheet.onCloseClicked(this.sheet, view);
                return;
        }
    }
}
