/*
 * Resolver handed to CallbackToFutureAdapter, which calls attachCompleter to wire a completer into
 * SurfaceRequest logic. The shared AtomicReference and label go to one of three SurfaceRequest
 * helpers, and the returned object serves as the future's debug tag.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {
    public final int caseId;
    public final AtomicReference reference;
    public final String label;

    public SurfaceRequestResolver(AtomicReference reference, String label, int caseId) {
        this.caseId = caseId;
        this.reference = reference;
        this.label = label;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // 0 selects b, 1 selects h and any other value c.
        switch (caseId) {
            case 0:
                return SurfaceRequest.b(reference, label, completer);
            case 1:
                return SurfaceRequest.h(reference, label, completer);
            default:
                return SurfaceRequest.c(reference, label, completer);
        }
    }
}
