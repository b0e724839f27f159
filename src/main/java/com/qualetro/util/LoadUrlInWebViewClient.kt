/*
 * Decides how a WebView handles page loads and link navigation, and reports load state through
 * Ref.BooleanRef flags owned by the caller. When a page finishes, the page-finished flag is set
 * and the listener is told only if no connection-class error was seen; those errors set the error
 * flag and report an error instead. Navigation hands tel:, .pdf, image, video and tapped links to
 * other screens. Remaining web URLs are reloaded into the same WebView with extra headers. Both
 * overloads of shouldOverrideUrlLoading share this branching; the request-based one is the newer
 * platform callback.
 */
package com.qualetro.util

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnNotifyWebPageListener
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import java.net.URL
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCFileUtils

/**
 * The three flags are shared with the creator by reference, so writes here are seen by it and by
 * any other callback holding the same refs.
 */
internal class LoadUrlInWebViewClient(
    private val listener: OnNotifyWebPageListener?,
    private val appContext: Context?,
    private val pageFinishedFlag: Ref.BooleanRef,
    private val errorFlag: Ref.BooleanRef,
    private val clickFlag: Ref.BooleanRef,
    private val webView: WebView,
): WebViewClient() {
    override fun onLoadResource(view: WebView, url: String) {
    }
    override fun onPageFinished(view: WebView, url: String) {

        if(listener != null && ToastD.isCotextActive(appContext)){
            pageFinishedFlag.element = true
            if (!errorFlag.element)
                listener.notifyLoadFinish()
        }
        // The click flag is reset after every finished load, whether or not the listener was told,
        // so it reads false between loads.
        clickFlag.element = false
        super.onPageFinished(view,url)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        val errorCode = error?.errorCode

        // Only connection, host-lookup, I/O and SSL-handshake failures count here. Other error
        // codes leave errorFlag untouched, so onPageFinished still reports success for them; a
        // null error gives a null code and matches none.
        if (
            (errorCode == ERROR_CONNECT) ||
            (errorCode == ERROR_HOST_LOOKUP) ||
            (errorCode == ERROR_IO) ||
            (errorCode == ERROR_FAILED_SSL_HANDSHAKE)
        ) {
            errorFlag.element = true
            if (listener != null && ToastD.isCotextActive(appContext)){
                listener.notifyLoadError()
            }
        }

    }
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        super.onReceivedSslError(view, handler, error)
        // Cancelling makes the WebView abort the load on any certificate error.
        handler?.cancel()
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        val headers = request?.requestHeaders.toString()

        Log.e(DCGlobalUtil.TAG, "URL: $url")
        // These branches hand the link off and return true, so this WebView does not load it.
        if (url.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(url)
            appContext!!.startActivity(intent)
            return true
        } else if (url.contains(".pdf")) {
            PdfDisplay.onlineView(appContext, url, "", 0, 0)
            return true
        }
        else {
            val hitTestResult = view?.hitTestResult
            // a positive hit test type means the user tapped a link
            if (hitTestResult?.type!! > 0) {
                clickFlag.element = false
            } else {
                clickFlag.element = true
            }
            Log.e(DCGlobalUtil.TAG, "URL: $url")
            // Tapped links (clickFlag false) never load in this WebView. Images and videos open in
            // the media viewer with a trimmed URL, and anything else opens a separate web-view
            // screen.
            if (!clickFlag.element) {
                //check if url contains image or video
                if( DCValidation.isWebUrlContainsImage(url)){
                    DCGlobalUtil.openMedia("image",DCValidation.trimFileUrlForWebViewIfNeeded(url),null,false)
                    return true
                }
                else if(DCFileUtils.isFileTypeVideo(url)){
                    DCGlobalUtil.openMedia("video",DCValidation.trimFileUrlForWebViewIfNeeded(url),null,false)
                    return true
                }
                else{
                    DCNavigateTo.screen(appContext, "intent_default_webview", url, source = "DCGblobalUtil1")
                    return true
                }
            } else {
                // Untapped loads that pass the URL check are reloaded here with headers: the app's
                // own hosts get the header map built from the context, and other hosts get the
                // generic headers. Returning true stops the WebView's own load, so only the load
                // carrying headers runs; with no headers the method falls through to super.
                val helper = DCFileUtils.checkIsUrl(url)
                if (helper) {

                    Log.e(DCGlobalUtil.TAG, "Standard URL")
                    Log.e(DCGlobalUtil.TAG, "host url is " + URL(url).host)
                    if (DCGlobalUtil.isUrlHostFromMyDomain(url)) {
                        val header = DCGlobalUtil.getHashmapHeader(appContext)
                        if (header != null) {
                            webView.loadUrl(url, header)
                            return true
                        }
                    } else {
                        val header = DCGlobalUtil.genericHeader
                        if (header != null) {
                            webView.loadUrl(url, header)
                            return true
                        }
                    }

                }
            }

        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * This is the string-based callback with the same decisions. Only the media and tapped-link
     * branches return true; the tel:, PDF and header-reload branches act and then return super's
     * result.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(url)
            appContext!!.startActivity(intent)
        } else if (url.contains(".pdf")) {
            PdfDisplay.onlineView(appContext, url, "", 0, 0)

        }
        else {

            val hitTestResult = view.hitTestResult
            // a positive hit test type means the user tapped a link
            if (hitTestResult?.type!! > 0) {
                clickFlag.element = false
            } else {
                clickFlag.element = true
            }
            if (!clickFlag.element) {
                //check if url contains image or video
                if( DCValidation.isWebUrlContainsImage(url)){
                    DCGlobalUtil.openMedia("image",DCValidation.trimFileUrlForWebViewIfNeeded(url),null,false)
                    return true
                }
                else if(DCFileUtils.isFileTypeVideo(url)){
                    DCGlobalUtil.openMedia("video",DCValidation.trimFileUrlForWebViewIfNeeded(url),null,false)
                    return true
                }
                else{
                    DCNavigateTo.screen(appContext, "intent_default_webview", url, source = "DCGblobalUtil2")
                    return true
                }
            } else {
                val helper = DCFileUtils.checkIsUrl(url)
                if (helper) {
                    Log.e(DCGlobalUtil.TAG, "Standard URL")
                    Log.e(DCGlobalUtil.TAG, "host url is ${URL(url).host}")
                    if (DCGlobalUtil.isUrlHostFromMyDomain(url)) {
                        val header = DCGlobalUtil.getHashmapHeader(appContext)
                        if (header != null) {
                            webView.loadUrl(url, header)

                        }
                    } else {
                        val header = DCGlobalUtil.genericHeader
                        if (header != null) {
                            webView.loadUrl(url, header)

                        }
                    }

                }
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
