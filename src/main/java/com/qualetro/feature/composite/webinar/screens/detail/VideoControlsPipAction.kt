/*
 * Posts a DeferredCallRunnable to the fragment's view 300 ms after invocation and schedules
 * nothing when the view is null; enterPipFromView sends analytics, then enters PiP.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.atomdesign.component.ImageView

class VideoControlsPipAction(
    private val fragment: WebinarDetailFragment,
    private val pipView: ImageView
) : () -> Unit {

    override fun invoke() {
        fragment.view?.postDelayed(DeferredCallRunnable(pipView, fragment, 2), 300)
    }

    companion object {

        fun enterPipFromView(view: ImageView, fragment: WebinarDetailFragment) {
            // Any analytics failure is caught here, so enterPipMode still runs.
            runCatching { fragment.sendPipIconClickAnalytics() }
            fragment.enterPipMode()
        }
    }
}
