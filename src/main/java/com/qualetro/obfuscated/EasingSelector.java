/*
 * Turns an int chosen at construction into an Easing curve: transform passes the input fraction to
 * one of seven easing functions and returns that function's output.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class EasingSelector implements Easing {
    /**
     * 0 to 5 pick EasingFunctionsKt functions; any other value uses EasingKt.a. No other state is
     * kept, so one instance gives the same output for the same input on every call.
     */
    public final int variant;

    public EasingSelector(int i) {
        this.variant = i;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        switch (this.variant) {
            case 0:
                return EasingFunctionsKt.a(f);
            case 1:
                return EasingFunctionsKt.d(f);
            case 2:
                return EasingFunctionsKt.c(f);
            case 3:
                return EasingFunctionsKt.b(f);
            case 4:
                return EasingFunctionsKt.f(f);
            case 5:
                return EasingFunctionsKt.e(f);
            default:
                return EasingKt.a(f);
        }
    }
}
