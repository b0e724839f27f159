/*
 * Click listener for a ProfileNudgeFormDialog that sends the dialog and the clicked view either to
 * its close handler, for variant 0, or to its submit handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.profile_nudge.ui.ProfileNudgeFormDialog;

public final class ProfileNudgeClickListener implements View.OnClickListener {
    public final ProfileNudgeFormDialog dialog;
    public final int variant;

    public ProfileNudgeClickListener(ProfileNudgeFormDialog profileNudgeFormDialog, int i) {
        this.variant = i;
        this.dialog = profileNudgeFormDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        ProfileNudgeFormDialog profileNudgeFormDialog = this.dialog;
        switch (i) {
            case 0:
                ProfileNudgeFormDialog.onCloseClick(profileNudgeFormDialog, view);
                return;
            // Every non-zero variant submits, so a listener built with 1, 2 or any other code acts
            // the same.
            default:
                ProfileNudgeFormDialog.onSubmitClick(profileNudgeFormDialog, view);
                return;
        }
    }
}
