/*
 * Carries a consent form's FormResultStatus inside its only state, Success.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.feature.composite.webinar.screens.consent.FormResultStatus

sealed class ConsentState {

    data class Success( val registerState : FormResultStatus ) : ConsentState()
}
