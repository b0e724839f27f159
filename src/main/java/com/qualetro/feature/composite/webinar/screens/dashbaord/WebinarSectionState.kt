/*
 * Represents the section load's states: Idle before any fetch, Loading, Success with a possibly
 * null model, or Error with a message.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionDataModel

sealed class WebinarSectionState {
    object Idle : WebinarSectionState()
    object Loading : WebinarSectionState()
    data class Success(val data: WebinarSectionDataModel?) : WebinarSectionState()
    data class Error(val message: String) : WebinarSectionState()
}
