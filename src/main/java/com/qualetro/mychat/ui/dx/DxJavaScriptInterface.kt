/*
 * Bridges the web page's JavaScript to the native fragment. The page calls requestDataFromAndroid
 * with a raw string, and the fragment may answer through a callback that runs script back in the
 * same WebView.
 */
package com.qualetro.mychat.ui.dx

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlin.Throws
import org.json.JSONException

class DxJavaScriptInterface(private val webView: WebView, private val context: Context?, private val listener: DxWebViewFragment) {

    private val TAG = "DxJavaScriptInterface"

    @Suppress("unused")
    @JavascriptInterface
    @Throws(JSONException::class)
    fun requestDataFromAndroid(data: String) {

        listener.onEventReceivedFromWeb(data) {
            val mainLooper = Handler(Looper.getMainLooper())
            mainLooper.post {
                webView?.evaluateJavascript(it, null)
            }
        }
    }
}
