/*
 * Click listener for the verification nudge. It passes the clicked View and the stored nudge to
 * handleCloseClick for kind 0, or to handleSubmitClick for any other kind; both are static methods
 * on VerificationNudge.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.verification_nudge.VerificationNudge;

public final class VerificationNudgeClickListener implements View.OnClickListener {
    // Selects which nudge click handler runs.
    public final int kind;
    public final VerificationNudge nudge;

    public VerificationNudgeClickListener(VerificationNudge verificationNudge, int i) {
        this.kind = i;
        this.nudge = verificationNudge;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VerificationNudge.handleCloseClick(this.nudge, view);
                return;
            default:
                VerificationNudge.handleSubmitClick(this.nudge, view);
                return;
        }
    }
}
