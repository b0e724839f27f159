/*
 * Passes WebView chrome events to the app. Full-screen custom views report media playback start
 * and stop to the optional playback listener, and file-chooser requests go to the optional
 * web-view listener.
 */
package com.qualetro.util

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.mychat.ui.webview.listener.OnWebViewListener

class LoadUrlChromeClient(private val listener: OnWebViewListener?,
                          private val mediaPlaybackListener: WebViewFragmentContract.MediaPlaybackListener? = null): WebChromeClient() {

    /**
     * This holds the callback from onShowCustomView until onHideCustomView, so the hide path can
     * tell the WebView the view is gone and then clear it.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? =  null

    override fun onHideCustomView() {
        mediaPlaybackListener?.onMediaPlaybackStopped()
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        super.onHideCustomView()
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        customViewCallback = callback
        mediaPlaybackListener?.onMediaPlaybackStarted()
        super.onShowCustomView(view, callback)
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri?>?>?, fileChooserParams: FileChooserParams?): Boolean {
        // Returning false with no callback tells the WebView that no chooser was opened.
        if(filePathCallback==null) return false
        listener?.onShowFileChooser(filePathCallback,fileChooserParams)
        return  true
    }
}
