/*
 * Stores two ints and a long for a context-menu dropdown composable and, when Compose invokes it
 * with a Composer and an Integer, calls one of two static provider functions with them.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextContextMenuComposable2 implements Function2 {
    public final int mode;
    public final int intArg;
    public final long longArg;
    public final int intArg2;

    /**
     * Watch the order: the mode is the third int and the long comes last, while invoke passes int,
     * long, int, with the second constructor int forwarded last.
     */
    public TextContextMenuComposable2(int i, int i1, int i2, long j) {
        this.mode = i2;
        this.intArg = i;
        this.longArg = j;
        this.intArg2 = i1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return DefaultTextContextMenuDropdownProvider_androidKt.f(this.intArg, this.longArg, this.intArg2, (Composer) obj, (Integer) obj2);
            default:
                return DefaultTextContextMenuDropdownProvider_androidKt.h(this.intArg, this.longArg, this.intArg2, (Composer) obj, (Integer) obj2);
        }
    }
}
