/*
 * Adapts four static helpers to CallbackToFutureAdapter.Resolver so a future can be built from
 * them. Each helper receives the shared AtomicReference and the future's Completer, and
 * attachCompleter returns the helper's value unchanged.
 */
package com.qualetro.obfuscated;

import androidx.camera.video.internal.encoder.BufferCopiedEncodedData;
import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final AtomicReference reference;

    public CompleterResolver(AtomicReference atomicReference, int i) {
        this.kind = i;
        this.reference = atomicReference;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The same AtomicReference given to the constructor is handed over on every call, so
        // anything the helper sets in it is seen by other holders of that reference. Kinds above 2
        // use EncoderImpl.n.
        switch (this.kind) {
            case 0:
                return BufferCopiedEncodedData.a(this.reference, completer);
            case 1:
                return EncodedDataImpl.a(this.reference, completer);
            case 2:
                return EncoderImpl.q(this.reference, completer);
            default:
                return EncoderImpl.n(this.reference, completer);
        }
    }
}
