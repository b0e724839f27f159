/*
 * Phases of sending a chat message; only Error carries data, the text describing the failure.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

sealed interface MiraSendState {
    data object Idle : MiraSendState

    data object Sending : MiraSendState

    data object Streaming : MiraSendState

    data object ChallengeBlocked : MiraSendState

    data class Error(
        val message: String,
    ) : MiraSendState
}
