/*
 * Handles each result of a section content request started by fetchContentForSection. A successful
 * non-null payload is written to the view model's _sectionContentState as Success for the section,
 * then passed to the callback. Every other final result, including a success with no data, gives
 * the callback an empty content model for the section and leaves the section state untouched.
 * Loading is ignored, so the callback runs once per final result and never for progress.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects webinar section content response and updates viewModel state
 */
internal class SectionContentCollector(
    private val section: String,
    private val model: SectionDataModel,
    private val function: (WebinarContentDataModel) -> Unit,
    private val viewModel: WebinarListViewModel
) : FlowCollector<Resource<WebinarContentDataModel>> {

    /**
     * The callback is the only way a caller learns of a failure here, and every failure kind looks
     * to it like an empty section with no error text.
     */
    override suspend fun emit(resource: Resource<WebinarContentDataModel>) {
        when (resource) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                val contentData = resource.data
                if (contentData != null) {
                    // The state is set before the callback runs, so code inside the callback
                    // already sees this section's Success in the view model.
                    viewModel._sectionContentState.value = WebinarListViewModel.WebinarSectionContentState.Success(section, contentData)
                    if (contentData.contentItems.isNotEmpty()) {
                        contentData.contentItems.size
                        contentData.contentType.toString()
                    }
                    function(contentData)
                } else {
                    // The fallback type comes from the section's own contentType. If
                    // WebinarContentType.from gives null for it, CONTENT_CAROUSEL is used, so a
                    // section with an unrecognised type still receives a carousel with no items.
                    val contentType = WebinarContentType.from(model.contentType) ?: WebinarContentType.CONTENT_CAROUSEL
                    function(
                        WebinarContentDataModel(
                            sectionKey = section,
                            contentType = contentType,
                            contentItems = emptyList()
                        )
                    )
                }
            }

            is Resource.Error -> {
                resource.toString()
                // Error, ErrorInSuccess, MagistrateError and NoInternet all build the same empty
                // model as a success without data.
                val contentType = WebinarContentType.from(model.contentType) ?: WebinarContentType.CONTENT_CAROUSEL
                function(
                    WebinarContentDataModel(
                        sectionKey = section,
                        contentType = contentType,
                        contentItems = emptyList()
                    )
                )
            }

            is Resource.ErrorInSuccess -> {
                val contentType = WebinarContentType.from(model.contentType) ?: WebinarContentType.CONTENT_CAROUSEL
                function(
                    WebinarContentDataModel(
                        sectionKey = section,
                        contentType = contentType,
                        contentItems = emptyList()
                    )
                )
            }

            is Resource.MagistrateError -> {
                val contentType = WebinarContentType.from(model.contentType) ?: WebinarContentType.CONTENT_CAROUSEL
                function(
                    WebinarContentDataModel(
                        sectionKey = section,
                        contentType = contentType,
                        contentItems = emptyList()
                    )
                )
            }

            is Resource.NoInternet -> {
                val contentType = WebinarContentType.from(model.contentType) ?: WebinarContentType.CONTENT_CAROUSEL
                function(
                    WebinarContentDataModel(
                        sectionKey = section,
                        contentType = contentType,
                        contentItems = emptyList()
                    )
                )
            }
        }
    }
}
