/*
 * Holds the registration and consent flags together with how the form was closed.
 */
package com.qualetro.feature.composite.webinar.screens.consent

data class FormResultStatus(val isRegistered: Boolean, val isConsentGiven: Boolean, val dismissType: FormDismissType)
