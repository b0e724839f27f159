/*
 * Builds a DcWebViewFragment for callers that only know the cross-module WebViewFragmentContract.
 * The caller's URL, title, analytics info, CME video callback, playback listener, webinar title,
 * toolbar options and product context are copied onto a new fragment, first through analyticsInfo
 * and then through initData. The webinar status crosses the contract as a string and is turned
 * back into a WebinarStatus here.
 */
package com.qualetro.mychat.ui.webview

import androidx.fragment.app.Fragment
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.CmeVideoCallBackViewStates
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.webview.fragment.DcWebViewFragment

/**
<p>Description:  Implementation of the feature core module's WebViewFragmentContract,
 so that other modules can create the WebView fragment without depending on it directly.</p>
 */
class WebViewFragmentContractImpl : WebViewFragmentContract {

    override fun createWebViewFragment(
        url: String,
        title: String,
        analyticsInfo: AnalyticsUIInfo?,
        surveyEventListener: WebViewFragmentContract.OnSurveyEventListener?,
        isInCmeVideoFragment: Boolean,
        cmeVideoFragmentCallback: ((CmeVideoCallBackViewStates) -> Unit)?,
        mediaPlaybackListener: WebViewFragmentContract.MediaPlaybackListener?,
        webinarStatus: String?,
        webinarTitle: String?,
        forceToolbarVisible: Boolean,
        toolbarCloseHandler: (() -> Unit)?,
        isModule: Boolean,
        parentProductType: String?,
    ): Fragment {
        // Each call creates a new fragment, so fragments returned from separate calls share no
        // state.
        return DcWebViewFragment().apply {
            analyticsInfo(analyticsInfo)

            // The string must exactly match a WebinarStatus constant name, case included. Any
            // other name makes valueOf throw, which is caught, so the fragment gets null, the same
            // as when webinarStatus is null.
            val status = try {
                webinarStatus?.let { WebinarStatus.valueOf(it) }
            } catch (e: Exception) {
                null
            }

            // The URL is passed as data with a fixed type 5 and productTypeId -1, and the listener
            // passed below ignores every response.
            initData(
                type = 5,
                data = url,
                title = title,
                productTypeId = -1,
                onGlobalDataListener = object : OnGlobalDataListener {
                    override fun onResponse(value: Any) {
                        // The result is not used here
                    }
                },
                isInCmeVideoFragment = isInCmeVideoFragment,
                cmeVideoFragmentCallback = cmeVideoFragmentCallback,
                webinarStatus = status,
                webinarTitle = webinarTitle,
                mediaPlaybackListener = mediaPlaybackListener,
                forceToolbarVisible = forceToolbarVisible,
                toolbarCloseHandler = toolbarCloseHandler,
                isModule = isModule,
                parentProductType = parentProductType
            )
        }
    }

}
