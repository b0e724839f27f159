/*
 * Sealed dialog events, each carrying an untyped payload for a yes or register click.
 */
package com.qualetro.feature.core.states.dialog

sealed class DialogViewState {
    data class OnYesClicked(val data: Any) : DialogViewState()
    data class OnWebinarRegisterClicked(val data: Any) : DialogViewState()

}
