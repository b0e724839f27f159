/*
 * Sealed view state whose single case carries the URL that was clicked.
 */
package com.qualetro.feature.composite.cme.states.adapter

import com.qualetro.feature.core.ViewState

sealed class WebViewAdapterViewState: ViewState {
    data class UrlClicked(val url: String) : WebViewAdapterViewState()
}
