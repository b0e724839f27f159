/*
 * Sealed states for loading webinar section content: idle, loading, a success or error tied to one
 * section key, or a final map of everything loaded.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel

sealed class WebinarSectionContentState {
    object Idle : WebinarSectionContentState()
    object Loading : WebinarSectionContentState()
    data class Success(
        val sectionKey: String,
        val content: WebinarContentDataModel
    ) : WebinarSectionContentState()
    data class Error(val sectionKey: String, val message: String) : WebinarSectionContentState()
    /**
     * Unlike Success, this carries every loaded item at once, keyed by string.
     */
    data class AllCompleted(val allContent: Map<String, WebinarContentDataModel>) : WebinarSectionContentState()
}
