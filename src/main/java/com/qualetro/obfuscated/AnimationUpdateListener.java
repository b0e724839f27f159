/*
 * Lets one ValueAnimator update listener class serve three unrelated animations by holding an
 * untyped owner and argument plus a mode. On each animation frame onAnimationUpdate casts owner
 * and argument to the pair of types its mode expects. It then hands them, with the animator, to a
 * static method on AppBarLayout, ExpandCollapseAnimationHelper or ViewPropertyAnimatorCompat.
 */
package com.qualetro.obfuscated;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Owner and argument are typed Object so the same fields fit every mode; the creator must pair
     * them with the mode whose casts they satisfy, or the first update throws ClassCastException.
     */
    public final Object owner;
    public final Object argument;
    // Selects which target method this instance forwards to.
    public final int mode;

    public AnimationUpdateListener(Object owner,
            Object argument,
            int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        // Modes 0 and 1 are explicit; any other value, such as 2 or 7, takes the
        // ViewPropertyAnimatorCompat branch.
        switch (mode) {
            case 0:
                AppBarLayout.a((AppBarLayout) owner, (MaterialShapeDrawable) argument, valueAnimator);
                break;
            case 1:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) owner, (Rect) argument, valueAnimator);
                break;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) owner, (View) argument, valueAnimator);
                break;
        }
    }
}
