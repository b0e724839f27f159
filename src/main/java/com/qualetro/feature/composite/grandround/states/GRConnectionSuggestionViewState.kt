/*
 * Sealed ViewState for connection suggestions: either a failure wrapping a Throwable, or a new
 * ConnectionStatus for one customId alongside a string value.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.feature.core.ViewState

sealed class GRConnectionSuggestionViewState : ViewState {
    data class Error(val error: Throwable) : GRConnectionSuggestionViewState()
    data class UpdateConnectState(val value : String, val customId: String, val status: ConnectionStatus) : GRConnectionSuggestionViewState()
}
