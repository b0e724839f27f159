/*
 * Click listener for a webinar registration dialog. It keeps the dialog and, on click, passes it
 * with the view to onAcceptClick when kind is 0, or to onCancelClick for any other kind.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarRegistrationForm;

public final class WebinarFormClickListener implements View.OnClickListener {
    public final DialogWebinarRegistrationForm form;
    public final int kind;

    /**
     * Every non-zero kind routes to onCancelClick, so only an exact 0 reaches onAcceptClick.
     */
    public WebinarFormClickListener(DialogWebinarRegistrationForm dialogWebinarRegistrationForm, int i) {
        this.kind = i;
        this.form = dialogWebinarRegistrationForm;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogWebinarRegistrationForm.onAcceptClick(this.form, view);
                return;
            default:
                DialogWebinarRegistrationForm.onCancelClick(this.form, view);
                return;
        }
    }
}
