/*
 * Forwards a view click to a shared Listener, tagging it with the callbackId fixed at
 * construction, so one listener can tell many clickable views apart.
 */
package com.app.dcmrconnect.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, View view);
    }
}
