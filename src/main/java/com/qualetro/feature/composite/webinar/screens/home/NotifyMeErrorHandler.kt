package com.qualetro.feature.composite.webinar.screens.home

/**
 * Swallows every error, so a failed notify-me request shows nothing to the user.
 */
internal object NotifyMeErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Notify-me errors are ignored
    }
}
