/*
 * A no-argument Kotlin function bound to a ContextMenuState. invoke returns the result of one of
 * three static ContextMenu_androidKt helpers: kinds 0 and 1 map to their own helpers, and every
 * other kind uses the third.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.ContextMenu_androidKt;

import kotlin.jvm.functions.Function0;

public final class ContextMenuFunction0 implements Function0 {
    public final int kind;
    public final ContextMenuState state;

    public ContextMenuFunction0(ContextMenuState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContextMenu_androidKt.d(state);
            case 1:
                return ContextMenu_androidKt.a(state);
            default:
                return ContextMenu_androidKt.g(state);
        }
    }
}
