/*
 * Models the UI state of a keyed section fetch: Idle before any request, then Loading, then
 * Success or Error.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionWithKeyDataModel

sealed class WebinarSectionWithKeyState {
    object Idle : WebinarSectionWithKeyState()
    object Loading : WebinarSectionWithKeyState()
    /**
     * Success may carry null data, passed through from the resource unchanged.
     */
    data class Success(val data: WebinarSectionWithKeyDataModel?) : WebinarSectionWithKeyState()
    data class Error(val message: String) : WebinarSectionWithKeyState()
}
