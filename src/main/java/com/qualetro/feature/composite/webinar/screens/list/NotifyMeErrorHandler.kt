package com.qualetro.feature.composite.webinar.screens.list

/**
 * A single shared (Throwable) -> Unit instance used as an error callback; it returns Unit.
 */
internal object NotifyMeErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.message
    }
}
