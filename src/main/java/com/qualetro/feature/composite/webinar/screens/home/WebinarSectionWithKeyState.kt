/*
 * Sealed states for fetching webinar sections with keys: idle, loading, a success with its result,
 * or an error message.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionWithKeyDataModel

sealed class WebinarSectionWithKeyState {
    object Idle : WebinarSectionWithKeyState()
    object Loading : WebinarSectionWithKeyState()
    /**
     * data is nullable, so a Success may still carry no result and consumers must handle null.
     */
    data class Success(val data: WebinarSectionWithKeyDataModel?) : WebinarSectionWithKeyState()
    data class Error(val message: String) : WebinarSectionWithKeyState()
}
