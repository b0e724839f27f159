/*
 * Callbacks a WebView host gets about page title, URL loads and clicks, load failure and finish,
 * resource loads and button state. askPermission and onShowFileChooser have empty defaults, so
 * implementers may leave them out.
 */
package com.qualetro.mychat.ui.webview.listener

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

interface OnWebViewListener {
    fun titleOfPage(title: String?)
    fun onUrlLoaded(url: String?)
    fun onLoadingFailed()
    fun onUrlClicked(url: String?)
    fun notifyLoadFinish()
    fun onResourceLoaded(url: String?)
    fun askPermission(url: String) {}
    fun buttonState(isEnable: Boolean)
    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
    }
}
