/*
 * ValueCallback that forwards a string result to one of two onScriptResult handlers; it holds no
 * fragment or web view reference, only caseId.
 */
package com.qualetro.obfuscated;

import android.webkit.ValueCallback;

import com.qualetro.mychat.ui.dx.DxWebViewFragment;
import com.qualetro.mychat.ui.dx.DxWebViewFragment$setupWebView$2$1;

public final class StringValueCallback implements ValueCallback {
    public final int caseId;

    public StringValueCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // caseId 0 goes to DxWebViewFragment, any other value to the setupWebView inner class; a
        // value that is not a String fails the cast.
        switch (caseId) {
            case 0:
                DxWebViewFragment.onScriptResult((String) obj);
                return;
            default:
                DxWebViewFragment$setupWebView$2$1.onScriptResult((String) obj);
                return;
        }
    }
}
