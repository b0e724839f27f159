/*
 * Singleton with an empty invoke; calling it changes no state.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal object StaticConsentNoOpCallback : () -> Unit {
    override fun invoke() { }
}
