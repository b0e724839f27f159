/*
 * Nudge tap action: sends certificate analytics, hides the timer nudge, requests the webinar
 * certificate from the view model, then marks the fragment as having fetched it.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.feature.composite.webinar.views.TimerNudgeView

internal class ViewCertificateNudgeAction(public val view: TimerNudgeView, public val fragment: WebinarDetailFragment) : () -> Unit {

    override fun invoke() {
        // Analytics failures must not block fetching the certificate
        runCatching {
            fragment.sendViewCertificateAnalytics()
        }

        view.makeGone()
        fragment.viewModel.getWebinarCertificate()
        // Set only after the request is issued, recording that a fetch has started.
        fragment.isCertificateFetched = true
    }
}
