package com.quarero.mobile.renletec.feature.mira.presentation

/**
 * Composer state for a send: idle, in flight, or failed.
 */
sealed interface MiraSendState {
    data object Idle : MiraSendState

    data object Sending : MiraSendState

    data class Error(
        val message: String,
    ) : MiraSendState
}
