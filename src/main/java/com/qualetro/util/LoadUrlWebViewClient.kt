/*
 * Routes WebView events to an OnWebViewListener for a screen showing web content: each loaded
 * resource, finished URL, page title, and any load or SSL failure is reported to it. Navigation
 * hands tel:, mailto:, PDF, image and video links to dedicated handlers and passes other URLs that
 * pass the URL check to onUrlClicked. When a media playback listener is supplied, each finished
 * page gets a script that pushes videos to full screen and reports full-screen changes to a page
 * object named AndroidBridge.
 */
package com.qualetro.util

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.mychat.ui.webview.listener.OnWebViewListener
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCFileUtils

internal class LoadUrlWebViewClient(private val listener: OnWebViewListener?, private val context:Context?,
                                    private val mediaPlaybackListener: WebViewFragmentContract.MediaPlaybackListener? = null): WebViewClient() {
    override fun onLoadResource(view: WebView, url: String) {
        // The listener is nullable in the constructor, but this callback, onPageFinished and both
        // navigation paths dereference it with !!, so callers are expected to pass one.
        listener!!.onResourceLoaded(url)
    }
    override fun onPageFinished(view: WebView, url: String) {
        Log.e(DCGlobalUtil.TAG,"onPageFinished ${url}")
        if(listener != null && ToastD.isCotextActive(context)){
            // Load finish is reported only while the context is active, but onUrlLoaded and
            // titleOfPage below run either way.
            listener.notifyLoadFinish()
        }

        listener!!.onUrlLoaded(url)
        listener.titleOfPage(view.title)
        // Inject JS bridge for video fullscreen support
        if (mediaPlaybackListener != null) {
            // The script attaches listeners only to video elements present when the page finishes.
            // It tries full screen once each video's metadata loads, ignoring any failure, and
            // reports changes through AndroidBridge, which must be defined in the page for those
            // reports to arrive.
            val js = """
                (function(){
                    var videos = document.querySelectorAll('video');
                    videos.forEach(function(v) {
                        v.addEventListener('loadedmetadata', function() {
                            try { v.webkitEnterFullscreen(); } catch(e) {}
                        });
                        v.addEventListener('webkitfullscreenchange', function(e) {
                            AndroidBridge.onFullscreenChanged(document.webkitIsFullScreen);
                        });
                        v.addEventListener('webkitbeginfullscreen', function() {
                            AndroidBridge.onFullscreenChanged(true);
                        });
                        v.addEventListener('webkitendfullscreen', function() {
                            AndroidBridge.onFullscreenChanged(false);
                        });
                    });
                    document.addEventListener('webkitfullscreenchange', function() {
                        AndroidBridge.onFullscreenChanged(!!document.webkitFullscreenElement);
                    });
                })();
            """.trimIndent()
            // With a null result callback, the script's return value is ignored.
            view.evaluateJavascript(js, null)
        }
        super.onPageFinished(view,url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Every resource error is reported as a loading failure, not only errors for the main
        // page.
        if(listener != null)
            listener.onLoadingFailed()
    }
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        // The load is cancelled on any certificate error before the listener hears of the failure.
        handler?.cancel()
        if(listener != null)
            listener.onLoadingFailed()
    }



    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?):
            Boolean {
        val url = request?.url.toString()

        Log.e(DCGlobalUtil.TAG, "URL: $url")
        // tel: opens the dialer with the number. mailto: starts a view intent from the lifecycle
        // manager's current activity instead of the constructor context.
        if (url.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(url)
            context!!.startActivity(intent)
            return true
        }
        else if(url.contains(".pdf")){
            PdfDisplay.onlineView(context, url, "", 0, 0)
            return true
        }
        else if (url.startsWith("mailto:")){
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            ApplicationLifecycleManager.mActivity.startActivity(i)
            return true
        }
        else{
                Log.e(DCGlobalUtil.TAG,"overrideUrl: "+url)
                // Order matters here: a URL that looks like an image or video opens in the media
                // viewer before the generic URL check can pass it to onUrlClicked.
                if( DCValidation.isWebUrlContainsImage(url)){
                    DCGlobalUtil.openMedia("image",DCValidation.trimFileUrlForWebViewIfNeeded(url),null,false)
                    return true
                }
                else if(DCFileUtils.isFileTypeVideo(url)){
                    DCGlobalUtil.openMedia("video",DCValidation.trimFileUrlForWebViewIfNeeded(url),null,false)
                    return true
                }
                else if(DCFileUtils.checkIsUrl(url)){
                  listener!!.onUrlClicked(url)
                  return true
                }
                else{
                    // The result is discarded, so this branch reaches the same super call below,
                    // whose false result lets the WebView load the URL itself.
                    super.shouldOverrideUrlLoading(view, request)
                }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * This overload returns true on every path, so the WebView never loads a URL itself here. URLs
     * matching none of the checks are neither opened nor handed on.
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
        } else if (url.startsWith("mailto:")) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            ApplicationLifecycleManager.mActivity.startActivity(i)
            return true
        } else {
            Log.e(DCGlobalUtil.TAG, "overrideUrl: " + url)
            if (DCValidation.isWebUrlContainsImage(url)) {
                DCGlobalUtil.openMedia("image",DCValidation.trimFileUrlForWebViewIfNeeded(url),null,false)
                return true
            }
            else if (DCFileUtils.isFileTypeVideo(url)) {
                DCGlobalUtil.openMedia("video",DCValidation.trimFileUrlForWebViewIfNeeded(url),null,false)
                return true
            }
            else if (DCFileUtils.checkIsUrl(url)) {
                listener!!.onUrlClicked(url)
            }
        }
        return true
    }

}
