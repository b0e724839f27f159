package com.qualetro.feature.composite.webinar.screens.consent.adapter

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

/**
 * Thin facade over the two delegates. It holds no state of its own, so form values live only in
 * the consent form adapter.
 */
class WebinarConsentAdapterManager @Inject constructor(
    private val consentHeaderItemDelegateAdapter: ConsentHeaderItemDelegateAdapter,
    private val consentFormItemDelegateAdapter: ConsentFormItemDelegateAdapter
) {

    /**
     * Creates and returns a CompositeAdapter with all registered delegate adapters
     */
    fun createCompositeAdapter(): CompositeAdapter {
        // Each call builds a new CompositeAdapter, but it reuses the same injected delegate
        // instances.
        return CompositeAdapter.Builder()
            .add(consentHeaderItemDelegateAdapter)
            .add(consentFormItemDelegateAdapter)
            .build()
    }

    /**
     * Creates an aggregated UI states flow from all delegate adapters
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // Only the form delegate exposes uiStates. The header delegate contributes none.
        val allUiStates = listOf(
            consentFormItemDelegateAdapter.uiStates
        )
        // merge forwards emissions from every source as they arrive, and filterIsInstance drops
        // any that are not ViewState.
        return merge(*allUiStates.toTypedArray()).filterIsInstance<ViewState>()
    }

    /**
     * Get all current form field values from the consent form adapter
     */
    fun getAllFormFieldValues(): Map<String, String> {
        return consentFormItemDelegateAdapter.getAllFormFieldValues()
    }

    /**
     * Get a specific form field value by ID
     */
    fun getFormFieldValue(fieldId: String): String {
        return consentFormItemDelegateAdapter.getFormFieldValue(fieldId)
    }

    /**
     * Update a specific form field value
     */
    fun updateFormFieldValue(fieldId: String, value: String) {
        consentFormItemDelegateAdapter.updateFormFieldValue(fieldId, value)
    }

    /**
     * Update country code for a phone field
     */
    fun updateCountryCodeForField(fieldId: String, countryCode: String) {
        consentFormItemDelegateAdapter.updateCountryCodeForField(fieldId, countryCode)
    }

    /**
     * Set callback for field changes
     */
    fun setFieldChangeCallback(callback: (ConsentFormItemDelegateAdapter.FieldChangeData) -> Unit) {
        // Set the callback on the consent form adapter
        consentFormItemDelegateAdapter.onFieldChanged = callback
    }

}
