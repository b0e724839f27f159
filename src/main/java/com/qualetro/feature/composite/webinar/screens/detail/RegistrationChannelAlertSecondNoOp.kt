/*
 * Singleton callback with an empty invoke; calling it has no effect.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal object RegistrationChannelAlertSecondNoOp : () -> Unit {
    override fun invoke() { }
}
