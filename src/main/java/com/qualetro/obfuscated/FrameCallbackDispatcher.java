/*
 * Turns a Choreographer frame callback into a call to one of two helpers, passing the stored
 * target and the frame time. Kind 0 expects a CancellableContinuation target, and every other kind
 * expects a Runnable.
 */
package com.qualetro.obfuscated;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        int i = this.kind;
        Object obj = this.target;
        // The long is Choreographer's frame time in nanoseconds, forwarded unchanged.
        switch (i) {
            case 0:
                HandlerDispatcherKt.a((CancellableContinuation) obj, j);
                return;
            default:
                TextInputServiceAndroid_androidKt.a((Runnable) obj, j);
                return;
        }
    }
}
