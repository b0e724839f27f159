/*
 * Sealed states for webinar video playback; Loading and VideoWatchSuccess are data-less
 * singletons, while the others carry a payload.
 */
package com.qualetro.feature.composite.webinar.states

sealed class WebinarVideoViewState {
    object Loading : WebinarVideoViewState()
    data class CertificateCode(val code: String) : WebinarVideoViewState()
    data class VideoLogUpdate(val timeSpent: Int, val seekBarTime: Int, val shouldSeek: Boolean) :
        WebinarVideoViewState()

    object VideoWatchSuccess : WebinarVideoViewState()
    data class Error(val message: String) : WebinarVideoViewState()
}
