/*
 * Singleton (Throwable) -> Unit function object that reads the given error's message.
 */
package com.qualetro.feature.composite.webinar.usecase

internal object HorizontalNotifyMeClickErrorHandler :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message
    }
}
