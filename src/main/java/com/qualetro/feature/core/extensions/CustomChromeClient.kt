/*
 * Diverts each URL load to onUrlClick, and returning true keeps the WebView from loading it.
 */
package com.qualetro.feature.core.extensions

import android.webkit.WebView
import android.webkit.WebViewClient

class CustomChromeClient(
    private val onUrlClick: (String) -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        onUrlClick(url)
        return true
    }
}
