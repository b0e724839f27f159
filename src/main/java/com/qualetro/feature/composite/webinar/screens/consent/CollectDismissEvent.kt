package com.qualetro.feature.composite.webinar.screens.consent

import android.widget.Toast
import com.qualetro.data.core.util.WebinarLocalEnums

/**
 * Collects dismiss events from the viewModel.
 * Only the first event is handled: callbacks, analytics, toast and dismissing the sheet.
 */
internal suspend fun WebinarConsentBottomSheetFragment.collectDismissEvent() {
    // Local to this call, so the guard starts fresh whenever collection is started again.
    var isHandled = false
    viewModel.dismissEvent.collect { result ->
        if (isHandled) return@collect
        // Set before any side effect, so later events never repeat the callback, toast or
        // dismiss().
        isHandled = true

        // Show success message if registered
        if (result.isRegistered && result.dismissType == FormDismissType.SUBMIT) {
            // Track success analytics
            val consentData = viewModel.consentData
            // A missing consentData is reported as non-mandatory.
            sendConsentSuccessAnalytics(isMandatoryConsent = consentData?.isMandatory ?: false)
            
            // Show success toast
            val successMessage = localizationManager.getLocaleString(WebinarLocalEnums.CONSENT_SUCCESS)
            // requireContext() throws if the fragment is no longer attached.
            Toast.makeText(requireContext(), successMessage, Toast.LENGTH_SHORT).show()
        }

        // Trigger callback
        onConsentCloseClick?.invoke(result)
        
        // Dismiss sheet
        dismiss()
    }
}
