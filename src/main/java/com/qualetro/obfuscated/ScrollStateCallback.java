/*
 * Wraps a ScrollState as a no-argument Kotlin function that can be called later. The type code
 * picks which of two static ScrollState members supplies the result: 0 selects e, and any other
 * value selects d.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollStateCallback implements Function0 {
    public final int type;
    public final ScrollState scrollState;

    public ScrollStateCallback(ScrollState scrollState, int type) {
        this.type = type;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ScrollState.e(this.scrollState);
            default:
                return ScrollState.d(this.scrollState);
        }
    }
}
