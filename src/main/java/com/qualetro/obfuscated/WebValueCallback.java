package com.qualetro.obfuscated;

import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.qualetro.mychat.ui.DCLandingHomeScreen;
import com.qualetro.mychat.ui.DCLandingHomeScreen$setObserversForPVS$1$1$2$1;
import com.qualetro.mychat.ui.dx.DxWebViewFragment;
import com.qualetro.mychat.ui.dx.DxWebViewFragment$setupWebView$2$1;
import com.qualetro.mychat.ui.pvs.model.PVSModel;

/**
 * Receives the result of a WebView script evaluation as a String. The two loosely typed fields
 * must match the kind: kind 0 needs a DCLandingHomeScreen and a PVSModel, any other kind a WebView
 * and a DxWebViewFragment. Otherwise the casts fail when the result arrives.
 */
public final class WebValueCallback implements ValueCallback {
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object owner;

    public WebValueCallback(KeyEvent.Callback callback, Object obj, int i) {
        this.kind = i;
        this.target = callback;
        this.owner = obj;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                DCLandingHomeScreen$setObserversForPVS$1$1$2$1.onScriptResult((DCLandingHomeScreen) this.target, (PVSModel) this.owner, (String) obj);
                return;
            default:
                DxWebViewFragment$setupWebView$2$1.onScriptResult((WebView) this.target, (DxWebViewFragment) this.owner, (String) obj);
                return;
        }
    }
}
