/*
 * Represents the speaker list screen as exactly one of four states: idle, loading, loaded webinar
 * content, or an error message.
 */
package com.qualetro.feature.composite.webinar.screens.speaker

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel

sealed class WebinarSpeakerListState {
    /**
     * Idle and Loading carry no data, so each is a single shared object.
     */
    object Idle : WebinarSpeakerListState()
    object Loading : WebinarSpeakerListState()
    data class Success(val data: WebinarContentDataModel) : WebinarSpeakerListState()
    data class Error(val message: String) : WebinarSpeakerListState()
}
