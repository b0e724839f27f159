/*
 * Holds one string and uses it in two unrelated callback roles. As a constraint-layout
 * Interpolator, it maps a fraction through Transition.d with that string. As an OnFailureListener,
 * it passes the string and the failure, cast to Exception, to CTInboxController.c.
 */
package com.qualetro.obfuscated;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.clevertap.android.sdk.inbox.CTInboxController;
import com.clevertap.android.sdk.task.OnFailureListener;

public final class TaggedFailureInterpolator implements OnFailureListener, Interpolator {
    public final String tag;

    public TaggedFailureInterpolator(String str) {
        this.tag = str;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float fraction) {
        return Transition.d(this.tag, fraction);
    }

    @Override // com.clevertap.android.sdk.task.OnFailureListener
    public void onFailure(Object obj) {
        // The failure object must be an Exception; any other type throws ClassCastException.
        CTInboxController.c(this.tag, (Exception) obj);
    }
}
