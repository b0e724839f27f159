/*
 * Handles each result of a paged section request started by fetchContentForSectionWithOffset.
 * Unlike SectionContentCollector, it holds no view model and writes no state. A successful
 * non-null payload goes straight to the callback, and any other final result gives the callback an
 * empty content model for the section. Anything done with a page, such as storing it, therefore
 * happens inside the callback, which runs once per final result.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects section content response and handles all success/error/non-success states centrally.
 * The function is invoked for every non-loading result so callers do not need a when block.
 */
internal class SectionContentWithOffsetCollector(
    private val section: String,
    private val model: SectionDataModel,
    private val function: (WebinarContentDataModel) -> Unit
) : FlowCollector<Resource<WebinarContentDataModel>> {

    override suspend fun emit(resource: Resource<WebinarContentDataModel>) {
        // Loading emits nothing, so the callback sees only final results and a caller cannot show
        // progress for a page through it.
        when (resource) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                val contentData = resource.data
                if (contentData != null) {
                    if (contentData.contentItems.isNotEmpty()) {
                        contentData.contentItems.size
                        contentData.contentType.toString()
                    }
                    // A success with an empty item list is passed through as it came; it is not
                    // replaced with the fallback model.
                    function(contentData)
                } else {
                    // The fallback type is the section's contentType as mapped by
                    // WebinarContentType.from, or CONTENT_CAROUSEL when that gives null.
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
                // For a failed page the callback cannot tell an error from an empty page, because
                // both arrive as an empty contentItems list.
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
