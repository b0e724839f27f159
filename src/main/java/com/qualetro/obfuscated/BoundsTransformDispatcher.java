/*
 * Supplies a bounds-animation spec for a layout change by handing the start and end rectangles,
 * unchanged, to one of two library helpers, picked by the kind fixed at construction.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.AnimateBoundsModifierKt;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

/**
 * {@link androidx.compose.animation.BoundsTransform} that delegates to a default transform chosen by {@code kind}.
 */
public final class BoundsTransformDispatcher implements BoundsTransform {

    public final int kind;

    public BoundsTransformDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final FiniteAnimationSpec transform(Rect initial, Rect target) {
        // Only kind 0 selects the first helper; every other value, such as 1 or -1, falls to the
        // default branch.
        switch (kind) {
            case 0:
                return AnimateBoundsModifierKt.a(initial, target);
            default:
                return SharedTransitionScopeKt.a(initial, target);
        }
    }
}
