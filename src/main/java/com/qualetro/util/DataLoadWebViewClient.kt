/*
 * Routes navigation inside a DCWebView. Dial links open the dialer, URLs containing ".pdf" go to
 * PdfDisplay's online viewer, and everything else is sorted by the WebView's hit-test type. Tapped
 * links open in an image or video viewer or a separate web screen. Other navigations that pass
 * DCFileUtils.checkIsUrl are reloaded in the same webView with request headers, chosen by whether
 * the host belongs to the app's domain. Both shouldOverrideUrlLoading overloads follow the same
 * decision order, and returning true stops the WebView's own load.
 */
package com.qualetro.util

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnNotifyWebPageListener
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import java.net.URL
import src.dcapputils.uicomponent.DCWebView
import src.dcapputils.utilities.DCFileUtils

/**
 * listener and context may be null, and webView is the view that header reloads go to, not
 * necessarily the view passed into each callback.
 */
class DataLoadWebViewClient(private val listener: OnNotifyWebPageListener?, private val context: Context?, private val webView: DCWebView) : WebViewClient() {

    /**
     * The body is empty, so resource loads trigger nothing here.
     */
    override fun onLoadResource(view: WebView, url: String) {
    }
    override fun onPageFinished(view: WebView, url: String) {
        // The listener hears of the finished load only when it is set and ToastD.isCotextActive
        // accepts the context; super runs in either case.
        if (listener != null && ToastD.isCotextActive(context)) {
           listener?.notifyLoadFinish()
        }
        super.onPageFinished(view, url)
    }
    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // If request is null, the safe call yields null and toString() turns it into the text
        // "null", which matches none of the checks below.
        val url = request?.url.toString()
        if (url.startsWith("tel:")) {
            // ACTION_DIAL only opens the dialer with the number filled in; context must be
            // non-null here or the !! throws.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(url)
            context!!.startActivity(intent)
            return true
        } else if (url.contains(".pdf")) {
            PdfDisplay.onlineView(context, url, "", 0, 0)
            return true
        }else {
            // a positive hit test type means a link tapped inside the page
            val type = view?.hitTestResult?.type!!
            // open image and other media type if exist, else open the url in a new web screen.
            if (type > 0) {
                // Images are checked before videos, so a URL satisfying both opens as an image;
                // the viewer gets the trimmed URL, not the raw one.
                if (DCValidation.isWebUrlContainsImage(url)) {
                    DCGlobalUtil.openMedia("image", DCValidation.trimFileUrlForWebViewIfNeeded(url), null, false)
                    return true
                }
                if (DCFileUtils.isFileTypeVideo(url)) {
                    DCGlobalUtil.openMedia("video", DCValidation.trimFileUrlForWebViewIfNeeded(url), null, false)
                    return true
                }
                // Any other tapped link opens in a new web view screen instead of this one.
                DCNavigateTo.screen(context, "intent_default_webview", url, source = "DCGblobalUtil3")
                return true
            }
            // This is reached for hit-test type 0, where the navigation did not come from a tapped
            // link.
            if (DCFileUtils.checkIsUrl(url)) {
                val host: String = URL(url).host
                // Domain hosts get headers from getHashmapHeader(context), while other hosts get
                // the shared genericHeader. If the chosen map is null, nothing is loaded here and
                // the method falls through to the default handling.
                val aValid = DCGlobalUtil.isUrlHostFromMyDomain(url)
                if (aValid) {
                    val hashmapHeader = DCGlobalUtil.getHashmapHeader(context)
                    if (hashmapHeader != null) {
                        webView.loadUrl(url, hashmapHeader)
                        return true
                    }
                }else{
                    val genericHeader = DCGlobalUtil.genericHeader
                    if (genericHeader != null) {
                        webView.loadUrl(url, genericHeader)
                        return true
                    }
                }
            }
        }

        // Anything not handled above gets its result from the default
        // implementation.
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * This is the string-based overload, and it mirrors the request-based one step for step except
     * for the source tag given to DCNavigateTo.screen, so routing changes must be made in both.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(url)
            context!!.startActivity(intent)
            return true
        } else if (url.contains(".pdf")) {
            PdfDisplay.onlineView(context, url, "", 0, 0)
            return true
        }else {
            // a positive hit test type means a link tapped inside the page
            val type = view.hitTestResult?.type!!
            // open image and other media type if exist, else open the url in a new web screen.
            if (type > 0) {
                if (DCValidation.isWebUrlContainsImage(url)) {
                    DCGlobalUtil.openMedia("image", DCValidation.trimFileUrlForWebViewIfNeeded(url), null, false)
                    return true
                }
                if (DCFileUtils.isFileTypeVideo(url)) {
                    DCGlobalUtil.openMedia("video", DCValidation.trimFileUrlForWebViewIfNeeded(url), null, false)
                    return true
                }
                DCNavigateTo.screen(context, "intent_default_webview", url, source = "DCGblobalUtil4")
                return true
            }
            if (DCFileUtils.checkIsUrl(url)) {
                val host: String = URL(url).host
                val aValid = DCGlobalUtil.isUrlHostFromMyDomain(url)
                if (aValid) {
                    val hashmapHeader = DCGlobalUtil.getHashmapHeader(context)
                    if (hashmapHeader != null) {
                        webView.loadUrl(url, hashmapHeader)
                        return true
                    }
                }else{
                    val genericHeader = DCGlobalUtil.genericHeader
                    if (genericHeader != null) {
                        webView.loadUrl(url, genericHeader)
                        return true
                    }

                }
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

}
