/*
 * Resolver for CallbackToFutureAdapter that hands the completer, together with a stored
 * DeferrableSurface, to one of two static surface methods and returns their result, which the
 * adapter uses as the future's debug tag.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final DeferrableSurface surface;
    public final int selector;

    public DeferrableSurfaceResolver(DeferrableSurface deferrableSurface, int i) {
        this.selector = i;
        this.surface = deferrableSurface;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only 0 selects the first method; any other value selects the second.
        switch (this.selector) {
            case 0:
                return DeferrableSurface.a(this.surface, completer);
            default:
                return DeferrableSurface.b(this.surface, completer);
        }
    }
}
