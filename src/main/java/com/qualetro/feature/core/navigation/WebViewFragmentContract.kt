package com.qualetro.feature.core.navigation

import androidx.fragment.app.Fragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

/**
 * Only url is required in createWebViewFragment; every other argument has a default, so callers
 * pass only what differs.
 */
interface WebViewFragmentContract {
    /**
     * Creates a new instance of a web view fragment with the specified URL.
     * @param url The URL to be loaded in the web view.
     * @param title An optional title for the fragment.
     * @param analyticsInfo An optional analytics information for the fragment.
     * @param surveyEventListener An optional listener notified when the survey is completed, discarded or saved for later.
     */
    fun createWebViewFragment(
        url: String,
        title: String = "Web View",
        analyticsInfo: AnalyticsUIInfo? = null,
        surveyEventListener: OnSurveyEventListener? = null,
        isInCmeVideoFragment: Boolean = false,
        cmeVideoFragmentCallback: ((CmeVideoCallBackViewStates) -> Unit)? = null,
        mediaPlaybackListener: MediaPlaybackListener? = null,
        webinarStatus: String? = null,
        webinarTitle: String? = null,
        forceToolbarVisible: Boolean = false,
        toolbarCloseHandler: (() -> Unit)? = null,
        isModule: Boolean = true,
        parentProductType: String? = null
    ) : Fragment

    /**
     * Each survey outcome has its own method, so implementers must handle all three.
     */
    interface OnSurveyEventListener {
        fun onSurveyCompleted()
        fun onSurveyDiscarded()
        fun onSurveySavedForLater()
    }

    /**
     * Start and stop are reported separately, so implementers must handle both.
     */
    interface MediaPlaybackListener {
        fun onMediaPlaybackStarted()
        fun onMediaPlaybackStopped()
    }
}
