package com.qualetro.feature.composite.webinar.screens.consent

/**
 * Singleton no-op action used when no callback is given.
 */
internal object ConsentNoOpAction : () -> Unit {
    /**
     * One shared instance, so callers without a callback need no new lambda.
     */
    override fun invoke() = Unit
}
