/*
 * Applies each animation frame of a verification nudge to a captured view. On every update the
 * animator and the view go to one of two static handlers, picked by the type fixed at
 * construction. Type 0 uses the nudge's own handler, and any other type uses the handler nested in
 * its dialog creation.
 */
package com.qualetro.obfuscated;

import android.animation.ValueAnimator;
import android.view.View;

import com.qualetro.mychat.ui.verification_nudge.VerificationNudge;
import com.qualetro.mychat.ui.verification_nudge.VerificationNudge$onCreateDialog$1$1$1;

public final class VerificationAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final View view;

    public VerificationAnimatorUpdateListener(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int type = this.type;
        View view = this.view;
        switch (type) {
            case 0:
                VerificationNudge.onNudgeAnimationUpdate(valueAnimator, view);
                return;
            default:
                VerificationNudge$onCreateDialog$1$1$1.onViewAnimationUpdate(valueAnimator, view);
                return;
        }
    }
}
