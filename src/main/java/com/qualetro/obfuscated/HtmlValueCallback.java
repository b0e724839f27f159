/*
 * Receives the string result of a WebView script and passes it, with the captured
 * DxFeedDetailHtmlView and Context, to one of two static handlers of that view. Kind 0 goes to
 * postHeightMeasure, and any other value goes to applyMeasuredHeight.
 */
package com.qualetro.obfuscated;

import android.content.Context;
import android.webkit.ValueCallback;

import com.qualetro.feature.composite.dxfeed.views.DxFeedDetailHtmlView;

public final class HtmlValueCallback implements ValueCallback {
    // Selects which view handler receives the script result
    public final int kind;
    public final DxFeedDetailHtmlView htmlView;
    public final Context context;

    public HtmlValueCallback(DxFeedDetailHtmlView dxFeedDetailHtmlView, Context context, int i) {
        this.kind = i;
        this.htmlView = dxFeedDetailHtmlView;
        this.context = context;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        int i = this.kind;
        DxFeedDetailHtmlView dxFeedDetailHtmlView = this.htmlView;
        Context context = this.context;
        // The cast assumes the callback delivers a String, as WebView.evaluateJavascript does. Any
        // other value type throws ClassCastException before a handler runs.
        String str = (String) obj;
        switch (i) {
            case 0:
                DxFeedDetailHtmlView.postHeightMeasure(dxFeedDetailHtmlView, context, str);
                break;
            default:
                DxFeedDetailHtmlView.applyMeasuredHeight(dxFeedDetailHtmlView, context, str);
                break;
        }
    }
}
