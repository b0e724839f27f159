/*
 * Lets one listener class serve three controls of the redaction privacy bottom sheet. Each
 * instance is bound to the sheet and a fixed selector, and each click is passed with its view to
 * the static sheet method matching that selector.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.post.redaction.RedactionPrivacyBottomSheet;

// Click listener that forwards to one of the bottom sheet's handlers, chosen by type.
public final class RedactionPrivacyClickHandler implements View.OnClickListener {
    public final int type;
    public final RedactionPrivacyBottomSheet sheet;

    public RedactionPrivacyClickHandler(RedactionPrivacyBottomSheet redactionPrivacyBottomSheet, int type) {
        this.type = type;
        this.sheet = redactionPrivacyBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // 0 reaches the privacy option handler and 1 the confirm handler. Any other value, not
        // only 2, reaches the close handler.
        switch (this.type) {
            case 0:
                RedactionPrivacyBottomSheet.onPrivacyOptionClick(this.sheet, view);
                return;
            case 1:
                RedactionPrivacyBottomSheet.onConfirmClick(this.sheet, view);
                return;
            default:
                RedactionPrivacyBottomSheet.onCloseClick(this.sheet, view);
                return;
        }
    }
}
