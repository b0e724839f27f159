package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.usecase.GetWebinarSuggestionsUseCase
import com.qualetro.feature.composite.webinar.adapters.model.WebinarSectionUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Action for fetching webinar suggestions for a section.
 */
class FetchSuggestionsForSectionAction(private val viewModel: WebinarDetailViewModel, private val section: WebinarSectionUiModel, private val sectionKey: String, private val callback: (WebinarContentDataModel) -> Unit) {
    /**
     * Invokes the fetch suggestions action.
     *
     * @param scope The coroutine scope in which this action is executed.
     */
    suspend fun invoke(scope: CoroutineScope) {
        // Without webinar data the code is sent as an empty string. Offset is fixed at 1 and the
        // limit comes from the section's page size.
        val param = GetWebinarSuggestionsUseCase.Param(code = viewModel.webinarData?.code ?: "", limit = section.pageSize, offset = 1, section = sectionKey)
        param.code; param.limit; param.offset; param.section
        // This suspends until the use case flow completes; the collector, not this action, invokes
        // the callback.
        viewModel.getWebinarSuggestionsUseCase.execute(param).collect(FetchSuggestionsCollector(sectionKey, scope, viewModel, section, callback))
    }
}
