/*
 * WebViewClient that reports the page lifecycle to an OnWebViewListener and hands link navigation
 * back to it. Loaded resources, finished pages with their URL and title, load errors and SSL
 * errors all reach the listener, and SSL errors also cancel the load. Navigation is checked in
 * order: dial link, PDF viewer, image or video viewer, then onUrlClicked for anything
 * DCFileUtils.checkIsUrl accepts, so this WebView never loads those URLs itself. There is no
 * hit-test check and no header reload here.
 */
package com.qualetro.util

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.mychat.ui.webview.listener.OnWebViewListener
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCFileUtils

class PaymentUrlWebViewClient(private val listener: OnWebViewListener?, private val context: Context?) : WebViewClient() {

    override fun onLoadResource(view: WebView, url: String) {
        // This requires a non-null listener, as onPageFinished does; the !! throws otherwise.
        listener!!.onResourceLoaded(url)
    }
    override fun onPageFinished(view: WebView, url: String) {
        // Only notifyLoadFinish depends on the context check; onUrlLoaded and titleOfPage are
        // called whenever the listener is set.
        if (listener != null && ToastD.isCotextActive(context)) {
            listener?.notifyLoadFinish()
        }
        listener!!.onUrlLoaded(url)
        listener.titleOfPage(view.title)

        super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (listener != null) {
            listener?.onLoadingFailed()
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        if (handler != null) {
            // Cancelling the handler stops the load instead of continuing past the certificate
            // error, and the listener then gets onLoadingFailed.
            handler.cancel()
        }
        if (listener != null) {
            listener?.onLoadingFailed()
        }
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into the text "null" here, which fails the dial and PDF checks.
        val mUrl = request?.url.toString()

        if (mUrl.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(mUrl)
            context!!.startActivity(intent)
            return true
        } else if (mUrl.contains(".pdf")) {
            PdfDisplay.onlineView(context, mUrl, "", 0, 0)
            return true
        } else {
            // open image and other media type if exist.
            if (DCValidation.isWebUrlContainsImage(mUrl)) {
                DCGlobalUtil.openMedia("image", DCValidation.trimFileUrlForWebViewIfNeeded(mUrl), null, false)
                return true
            } else if (DCFileUtils.isFileTypeVideo(mUrl)) {
                DCGlobalUtil.openMedia("video", DCValidation.trimFileUrlForWebViewIfNeeded(mUrl), null, false)
                return true
            }

            if (DCFileUtils.checkIsUrl(mUrl)) {
                // The listener decides what to do with the URL; returning true keeps the WebView
                // from loading it.
                listener!!.onUrlClicked(mUrl)
                return true
            }else{
                super.shouldOverrideUrlLoading(view, request)
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Unlike the request-based overload, this one returns true even for URLs checkIsUrl rejects,
     * so no navigation reaching it is left to the WebView.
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

        } else {
            // open image and other media type if exist.
            if (DCValidation.isWebUrlContainsImage(url)) {
                DCGlobalUtil.openMedia("image", DCValidation.trimFileUrlForWebViewIfNeeded(url), null, false)
                return true
            } else if (DCFileUtils.isFileTypeVideo(url)) {
                DCGlobalUtil.openMedia("video", DCValidation.trimFileUrlForWebViewIfNeeded(url), null, false)
                return true
            }
            if (DCFileUtils.checkIsUrl(url)) {
                listener!!.onUrlClicked(url)
                return true
            }else{
                return true
            }


        }
    }
}
