/*
 * Stateless object whose invoke body is empty, so invoking it does nothing.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal object RegistrationChannelAlertThirdNoOp : () -> Unit {
    override fun invoke() { }
}
