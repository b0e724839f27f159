package com.qualetro.feature.composite.cme.states.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.qualetro.feature.core.ViewState

/**
 * Click events raised by the web-view adapter.
 */
@StabilityInferred(parameters = 1)
sealed class WebViewAdapterViewState: ViewState {
    @StabilityInferred(parameters = 1)
    data class UrlClicked(val url: String) : WebViewAdapterViewState()
}
