package com.qualetro.obfuscated;

import android.view.KeyEvent;
import android.webkit.ValueCallback;

import com.qualetro.mychat.ui.DCLandingHomeScreen;
import com.qualetro.mychat.ui.PvsWebViewClient;
import com.qualetro.mychat.ui.pvs.model.PVSModel;

/**
 * Receives the result of a WebView script evaluation as a String. The two loosely typed fields
 * must match the kind: kind 0 needs a DCLandingHomeScreen and a PVSModel, or the casts fail when the
 * result arrives. Kind 0 (the PVS banner's analytics read) is the only kind the app creates; any
 * other kind does nothing (DxWebViewFragment handles its own script results).
 */
public final class WebValueCallback implements ValueCallback {
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object owner;

    public WebValueCallback(KeyEvent.Callback callback, Object owner, int kind) {
        this.kind = kind;
        this.target = callback;
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        if (this.kind == 0) {
            PvsWebViewClient.forwardAnalytic((DCLandingHomeScreen) this.target, (PVSModel) this.owner, (String) obj);
        }
    }
}
