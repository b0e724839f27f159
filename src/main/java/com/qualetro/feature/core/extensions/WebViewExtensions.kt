/*
 * Sets up a WebView with JavaScript, DOM storage and default caching, and passes clicked URLs to
 * onUrlClick.
 */
package com.qualetro.feature.core.extensions

import android.webkit.WebSettings
import com.qualetro.atomdesign.component.WebView

internal fun WebView.initWebView(
    onUrlClick: (String) -> Unit
) {
    webViewClient = CustomChromeClient { onUrlClick.invoke(it) }
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    this.settings.cacheMode = WebSettings.LOAD_DEFAULT
}
