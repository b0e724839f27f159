package com.qualetro.mychat.ui.dx

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The Dx web app in a web view. The page talks to the app through [DxJavaScriptInterface]: it asks
 * for and hands back the session tokens and asks to share; the app sends it session and analytics
 * events. The tokens are also put into the page's local storage once it has loaded.
 */
@AndroidEntryPoint
class DxWebViewFragment : Hilt_DxWebViewFragment(), DxWebBridgeListener {

    private val viewModel: DxWebViewVM by viewModels()
    private var webView: WebView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var analyticsInfo: AnalyticsUIInfo? = null
    private var isFromActivity: Boolean = false

    /** The URL the web view shows now (it follows the page's own navigation). */
    var currentUrl: String? = null
        private set

    fun initAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?, isFromActivity: Boolean) {
        this.analyticsInfo = analyticsInfo
        this.isFromActivity = isFromActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dx_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.dxWebView)
        swipeRefresh = view.findViewById(R.id.dxSwipeRefresh)
        swipeRefresh?.setOnRefreshListener { onSwipeRefresh(this) }
        arguments?.getString(DxConstants.ARG_TARGET_URL)?.let { viewModel.setTargetUrl(it) }
        setupWebView()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.shareEvent.collect { share ->
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, share.title)
                    .putExtra(Intent.EXTRA_TEXT, share.text)
                startActivity(Intent.createChooser(intent, share.title))
            }
        }
        viewModel.dxWebUrl?.let { webView?.loadUrl(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = webView ?: return
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(DxJavaScriptInterface(webView, context, this), DxConstants.DX_ANDROID_BRIDGE_INTERFACE)
        webView.webViewClient = object : WebViewClient() {
            @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (isDxUrl(url)) return false
                url?.let { runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                currentUrl = url
                swipeRefresh?.isRefreshing = false
                if (isDxUrl(url)) {
                    view?.evaluateJavascript(viewModel.getLocalStorageInjectionQuery()) { onScriptResult(it) }
                }
            }
        }
    }

    private fun isDxUrl(url: String?): Boolean {
        val host = viewModel.dxWebUrl?.let { Uri.parse(it).host } ?: return false
        return url != null && Uri.parse(url).host == host
    }

    override fun onEventReceivedFromWeb(eventReceived: String, sendDataToWeb: (fnQuery: String) -> Unit) {
        viewModel.handleEventReceivedFromWeb(eventReceived, sendDataToWeb)
    }

    /** Tells the page that a session started or ended (DxConstants.SESSION_START / SESSION_END). */
    fun handleSessionEvents(event: String) {
        webView?.evaluateJavascript(viewModel.sendAnalyticEventToWeb(event)) { onScriptResult(it) }
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun onDestroyView() {
        webView?.removeJavascriptInterface(DxConstants.DX_ANDROID_BRIDGE_INTERFACE)
        webView = null
        swipeRefresh = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "DxWebViewFragment"

        fun newInstance(): DxWebViewFragment = DxWebViewFragment()

        @JvmStatic
        fun onScriptResult(result: String?) {
            Log.d(TAG, "script result: $result")
        }

        @JvmStatic
        fun onSwipeRefresh(fragment: DxWebViewFragment) {
            val webView = fragment.webView
            if (webView == null) {
                fragment.swipeRefresh?.isRefreshing = false
                return
            }
            webView.reload()
        }
    }
}
