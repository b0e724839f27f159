/*
 * Turns a capture request callback into a CallbackToFutureAdapter resolver. When the adapter
 * supplies its completer, attachCompleter passes the callback and the completer to one of two
 * static RequestWithCallback helpers and returns that helper's result unchanged.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final RequestWithCallback callback;

    public CaptureCompleterResolver(RequestWithCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result;
        // Kind 0 picks the first helper, and all other values pick the second.
        switch (kind) {
            case 0:
                result = RequestWithCallback.a(callback, completer);
                break;
            default:
                result = RequestWithCallback.b(callback, completer);
                break;
        }
        return result;
    }

}
