/*
 * Connects the webinar consent dialog's buttons to its static handlers, passing the dialog and the
 * clicked View. Type 0 calls onCancelClicked, and every other code, including an unexpected one,
 * reaches onOkayClicked.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarConsent;

public final class WebinarConsentClickListener implements View.OnClickListener {
    public final int type;
    public final DialogWebinarConsent dialog;

    public WebinarConsentClickListener(DialogWebinarConsent dialogWebinarConsent, int i) {
        this.type = i;
        this.dialog = dialogWebinarConsent;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DialogWebinarConsent.onCancelClicked(this.dialog, view);
                return;
            default:
                DialogWebinarConsent.onOkayClicked(this.dialog, view);
                return;
        }
    }
}
