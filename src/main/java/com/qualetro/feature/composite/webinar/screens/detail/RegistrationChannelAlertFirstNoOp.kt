/*
 * Stateless singleton callback whose invoke does nothing and changes no state.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal object RegistrationChannelAlertFirstNoOp : () -> Unit {
    override fun invoke() { }
}
