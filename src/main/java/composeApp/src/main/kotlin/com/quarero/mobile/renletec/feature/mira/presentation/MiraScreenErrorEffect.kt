/*
 * Shows a send error once as a snackbar with a Dismiss action, then clears the error; other states
 * do nothing.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

// Extracted from: MiraScreen
internal suspend fun MiraScreenErrorEffect(
    snackbarHostState: SnackbarHostState,
    viewModel: MiraViewModel,
    sendState: State<MiraSendState>,
): Unit {

        when (val state = sendState.value) {
            !is MiraSendState.Error -> {}
            else -> {
                val message = state.message
                // showSnackbar suspends until the snackbar closes, so dismissError runs only
                // afterwards.
                snackbarHostState.showSnackbar(message = message, actionLabel = "Dismiss")
                viewModel.dismissError()
            }
        }

}
