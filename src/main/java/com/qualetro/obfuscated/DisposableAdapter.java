/*
 * Implements DisposableHandle so that coroutine code can undo a registration through one call.
 * dispose forwards owner and argument to HandlerContext when mode is 0 and to the
 * MulticastFileObserver companion otherwise.
 */
package com.qualetro.obfuscated;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableAdapter implements DisposableHandle {

    // Selects which target method this instance forwards to.
    public final int mode;
    public final Object owner;
    public final Object argument;

    public DisposableAdapter(Object owner, Object argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        // For mode 0, owner must be a HandlerContext and argument a Runnable; for any other mode,
        // owner must be a String and argument a Function1.
        int mode = this.mode;
        switch (mode) {
            case 0:
                HandlerContext.b((HandlerContext) owner, (Runnable) argument);
                break;
            default:
                MulticastFileObserver.Companion.a((String) owner, (Function1) argument);
        }
    }
}
