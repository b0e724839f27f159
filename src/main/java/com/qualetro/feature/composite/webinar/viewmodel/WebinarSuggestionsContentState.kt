/*
 * States for fetching suggestion content section by section; Success and Error each carry the
 * sectionKey of the section they belong to.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel

/**
 * Represents detailed state for fetching suggestions.
 */
sealed class WebinarSuggestionsContentState {
    object Idle : WebinarSuggestionsContentState()
    object Loading : WebinarSuggestionsContentState()
    data class Success(val sectionKey: String, val contentDataModel: WebinarContentDataModel) : WebinarSuggestionsContentState()
    /**
     * Error keeps its section key but only a text message, with no content model.
     */
    data class Error(val sectionKey: String, val message: String) : WebinarSuggestionsContentState()
    /**
     * AllCompleted gathers content models in one map keyed by section string.
     */
    data class AllCompleted(val allContent: Map<String, WebinarContentDataModel>) : WebinarSuggestionsContentState()
}
