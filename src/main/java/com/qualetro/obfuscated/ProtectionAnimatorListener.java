/*
 * Relays each frame of a ValueAnimator to one of two static methods on androidx Protection,
 * together with the protection instance captured at construction.
 */
package com.qualetro.obfuscated;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class ProtectionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final Protection protection;

    public ProtectionAnimatorListener(Protection protection, int i) {
        this.selector = i;
        this.protection = protection;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Selector 0 calls Protection.b, and any other value calls Protection.a. Both receive the
        // animator that is driving the update.
        switch (this.selector) {
            case 0:
                Protection.b(this.protection, valueAnimator);
                return;
            default:
                Protection.a(this.protection, valueAnimator);
                return;
        }
    }
}
