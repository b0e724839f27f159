/*
 * Empty callback that RevokeConsentSheetSubmit passes as submitConsent's second callback.
 */
package com.qualetro.feature.composite.webinar.screens.detail

internal object RevokeConsentNoOpCallback : () -> Unit {
    override fun invoke() { }
}
