/*
 * Resets hasSentWatchTimeOnUnlock, then loads the webinar by code, or by id when the code is null.
 * When neither is given, uiState stops loading and carries an error message.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Initialize webinar data block
 */
internal fun WebinarDetailViewModel.initWebinarBlock(webinarCode: String?, webinarId: Int?) {
    hasSentWatchTimeOnUnlock = false
    when {
        webinarCode != null -> {
            loadWebinarDetails(code = webinarCode)
        }
        webinarId != null -> {
            loadWebinarDetails(code = null, id = webinarId)
        }
        else -> {
            _uiState.update { it.copy(isLoading = false, error = "Webinar ID is required") }
        }
    }
}
