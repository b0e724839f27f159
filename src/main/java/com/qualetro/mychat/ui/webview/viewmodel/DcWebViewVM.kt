package com.qualetro.mychat.ui.webview.viewmodel

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.CmeVideoCallBackViewStates
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.mychat.parentviewmodel.DcWebViewPVM
import com.qualetro.mychat.ui.survey.listener.DfsJavaScriptInterface
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import com.qualetro.mychat.ui.webview.listener.OnWebViewListener
import com.qualetro.util.LoadUrlWebViewClient
import src.dcapputils.uicomponent.DCWebView
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * The in-app web view: loads the URL it was given, reports the page's title, loads and clicks to
 * the screen, and gives the page the app's JavaScript bridge ([DfsJavaScriptInterface]) under
 * [JS_INTERFACE_NAME]. Type 5 (the DFS listing) runs without the toolbar; its back press goes
 * back in the page's history first.
 */
class DcWebViewVM : DcWebViewPVM() {

    private var analyticsInfo: AnalyticsUIInfo? = null
    private var isInCmeVideoFragment = false
    private var cmeVideoFragmentCallback: ((CmeVideoCallBackViewStates) -> Unit)? = null
    private var isModuleType = false
    private var mediaPlaybackListener: WebViewFragmentContract.MediaPlaybackListener? = null

    init {
        TAG = "DcWebViewVM"
    }

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    fun setCmeVideoFragmentParams(
        isInCmeVideoFragment: Boolean,
        cmeVideoFragmentCallback: ((CmeVideoCallBackViewStates) -> Unit)?,
        isModuleType: Boolean,
    ) {
        this.isInCmeVideoFragment = isInCmeVideoFragment
        this.cmeVideoFragmentCallback = cmeVideoFragmentCallback
        this.isModuleType = isModuleType
    }

    fun setMediaPlaybackListener(mediaPlaybackListener: WebViewFragmentContract.MediaPlaybackListener?) {
        this.mediaPlaybackListener = mediaPlaybackListener
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initWebView(webView: DCWebView?) {
        this.webView = webView
    }

    override fun initData(intent: Intent?, type: Int?, data: Any?, listener: Any?, toolBarTitle: String?, askPermission: ((String) -> Unit)?) {
        identifier = type
        mType = type
        bModel = data
        callBackListener = listener
        toolBarTitleFromIntent = toolBarTitle
        mToolBarTitle = toolBarTitle
        isToShowToolbar = type != 5
        // A survey from the list (the DFS listing's model) loads its page, the address it names.
        if (data is String) loadingUrl = data else if (data is DcSurveyBModel) loadingUrl = data.safeurl
        loadWebView(askPermission)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun loadWebView(askPermission: ((String) -> Unit)?) {
        val webView = webView ?: return
        val url = loadingUrl
        if (url.isNullOrBlank()) return
        val listener = callBackListener as? OnWebViewListener
        val pageListener = object : OnWebViewListener by (listener ?: NoListener) {
            override fun titleOfPage(title: String?) {
                mToolBarTitle = if (!toolBarTitleFromIntent.isNullOrBlank()) toolBarTitleFromIntent else title
                listener?.titleOfPage(mToolBarTitle)
            }

            override fun notifyLoadFinish() {
                mProgressState.value = DCEnumAnnotation(3)
                listener?.notifyLoadFinish()
            }

            override fun onLoadingFailed() {
                mProgressState.value = DCEnumAnnotation(3)
                listener?.onLoadingFailed()
            }

            override fun askPermission(url: String) {
                askPermission?.invoke(url)
                listener?.askPermission(url)
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = LoadUrlWebViewClient(pageListener, ApplicationLifecycleManager.mActivity, mediaPlaybackListener)
        webView.addJavascriptInterface(
            DfsJavaScriptInterface(
                webView, bModel, ApplicationLifecycleManager.mActivity, pageListener,
                isInCmeVideoFragment, cmeVideoFragmentCallback, mediaPlaybackListener, isModuleType
            ),
            JS_INTERFACE_NAME
        )
        mProgressState.value = DCEnumAnnotation(1)
        webView.loadUrl(url)
    }

    /** Back goes through the page's own history before the screen closes. */
    override fun doForceFullyBackPress() {
        val webView = webView
        if (webView != null && webView.canGoBack()) webView.goBack() else onBackPressed()
    }

    override fun onBackPressed() {
        if (isInCmeVideoFragment && cmeVideoFragmentCallback != null) {
            cmeVideoFragmentCallback?.invoke(CmeVideoCallBackViewStates.CloseWebinar)
        } else {
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }

    /** The page reports its own events through the bridge; the screen itself sends none. */
    override fun sendWebViewAnalytics() {}

    private object NoListener : OnWebViewListener {
        override fun titleOfPage(title: String?) {}
        override fun onUrlLoaded(url: String?) {}
        override fun onLoadingFailed() {}
        override fun onUrlClicked(url: String?) {}
        override fun notifyLoadFinish() {}
        override fun onResourceLoaded(url: String?) {}
        override fun buttonState(isEnable: Boolean) {}
    }

    companion object {
        const val JS_INTERFACE_NAME = "Android"
    }
}
