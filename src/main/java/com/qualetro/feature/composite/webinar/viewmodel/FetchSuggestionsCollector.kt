package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.domain.composite.webinar.mapper.WebinarSuggestionsMapper
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSuggestionsDataModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarSectionUiModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that handles the response from the suggestions use case.
 *
 * This collector processes the emitted [Resource] containing a list of [WebinarSuggestionsDataModel].
 * It transforms the data into a [WebinarContentDataModel] which represents a specific section of content.
 * In case of a successful response, it maps suggestions to content items. If the list is empty or missing,
 * it provides a default fallback content model. In both success and error scenarios,
 * it executes the provided [callback] with the resulting model.
 *
 * @property sectionKey The unique identifier for the section being fetched.
 * @property scope The [CoroutineScope] the collection runs in.
 * @property viewModel The [WebinarDetailViewModel] reference used for state updates.
 * @property section The [WebinarSectionUiModel] metadata associated with the current section.
 * @property callback A callback function that receives the final [WebinarContentDataModel].
 */
class FetchSuggestionsCollector(private val sectionKey: String, private val scope: CoroutineScope, private val viewModel: WebinarDetailViewModel, private val section: WebinarSectionUiModel, private val callback: (WebinarContentDataModel) -> Unit) : FlowCollector<Resource<out List<WebinarSuggestionsDataModel>>> {
    override suspend fun emit(value: Resource<out List<WebinarSuggestionsDataModel>>) {
        // Loading is ignored. Error first publishes an error state for this section, then still
        // calls back with an empty section so the slot keeps its label and position.
        when (value) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                // A null payload is handled like an empty list.
                val items = value.data ?: emptyList()
                // Both branches keep the section key, label and position. An unrecognised
                // contentType falls back to CONTENT_CAROUSEL, and the mapper only runs when there
                // is at least one suggestion.
                callback(if (items.isEmpty()) WebinarContentDataModel(sectionKey, section.label, section.position, WebinarContentType.from(section.contentType) ?: WebinarContentType.CONTENT_CAROUSEL, emptyList()) else WebinarContentDataModel(sectionKey, section.label, section.position, WebinarContentType.from(section.contentType) ?: WebinarContentType.CONTENT_CAROUSEL, WebinarSuggestionsMapper.mapToContentItemDataModels(items)))
            }
            is Resource.Error -> { value.error.message; viewModel._suggestionsContentState.value = WebinarSuggestionsContentState.Error(sectionKey, value.error.message ?: "Unknown error"); callback(WebinarContentDataModel(sectionKey, section.label, section.position, WebinarContentType.from(section.contentType) ?: WebinarContentType.CONTENT_CAROUSEL, emptyList())) }
            else -> {}
        }
    }
}
