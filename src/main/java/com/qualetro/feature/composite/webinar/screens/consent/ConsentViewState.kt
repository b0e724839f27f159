/*
 * Immutable snapshot of the consent screen, which starts idle with no items and submit disabled.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * Field validation flags and form values are kept in separate string-keyed maps, and both start
 * empty.
 */
data class ConsentViewState(
    val uiState: ConsentUiState = ConsentUiState.Idle,
    val consentItems: List<DelegateAdapterItem> = emptyList(),
    val consentTitle: String = "",
    val submitText: String = "Submit",
    val isSubmitEnabled: Boolean = false,
    val fieldValidationStates: Map<String, Boolean> = emptyMap(),
    val formFieldValues: Map<String, FormField> = emptyMap(),
    val isConsentChecked: Boolean = false
)
