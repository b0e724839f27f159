package com.qualetro.feature.composite.webinar.screens.consent

/**
 * Collects TNC preview state from the viewModel.
 */
internal suspend fun WebinarConsentBottomSheetFragment.collectTncPreview() {
    // Each emission may reload the WebView and rebuild the consent text; a null previewConsentText
    // leaves both unchanged.
    viewModel.tncPreviewState.collect { state ->

        // Load the link into the WebView if one is given
        state.previewConsentText?.let { consent ->
            val linkUrl = consent.linkUrl
            // A null or empty link leaves the WebView on whatever page it last showed.
            if (!linkUrl.isNullOrEmpty()) {
                // Does nothing once binding is null, e.g. after the view is gone.
                binding?.webView?.loadUrl(linkUrl)
            }
        }

        // Show consent text if available
        state.previewConsentText?.let { consent ->
            binding?.tvConsentTitle?.setConsentText(
                fullText = consent.mainText,
                clickablePart = consent.linkText ?: "",
                baseUrl = consent.linkUrl,
                onBaseClick = { viewModel.toggleConsentCheckbox() },
                onLinkClick = {
                    // Show TNC preview when link is clicked
                    showTermsAndConditions(true)
                }
            )
        }

    }
}
