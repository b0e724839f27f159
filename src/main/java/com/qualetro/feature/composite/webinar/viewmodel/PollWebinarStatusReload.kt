package com.qualetro.feature.composite.webinar.viewmodel

/**
 * Reloads poll webinar after webinar status update.
 */
internal fun WebinarDetailViewModel.reloadPollWebinar(webinarId: String) {
    // With no reload callback set, initWebinar runs with a null second argument.
    onWebinarStatusUpdateReloadCallback?.invoke(webinarId) ?: initWebinar(webinarId, null)
}
