/*
 * Consent UI states are idle, loading, success or error, and only error carries a message.
 */
package com.qualetro.feature.composite.webinar.screens.consent

sealed class ConsentUiState {
    object Idle : ConsentUiState()
    object Loading : ConsentUiState()
    object Success : ConsentUiState()
    data class Error(val message: String) : ConsentUiState()
}
