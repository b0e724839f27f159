/*
 * Holds the optional consent preview text, which defaults to null.
 */
package com.qualetro.feature.composite.webinar.screens.consent

data class BottomTncPreviewState(
    val previewConsentText: WebinarConsentBottomSheetViewModel.PreviewConsentText? = null
)
