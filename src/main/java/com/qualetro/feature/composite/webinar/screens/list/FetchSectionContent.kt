/*
 * Requests the first page of one section's webinar content and feeds each result to a
 * SectionContentCollector. The speaker code comes from the caller here, while the offset variant
 * reads it from the view model.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.usecase.GetWebinarContentBySectionUseCase

/**
 * Fetch content for a specific section
 * Uses GetWebinarContentBySectionUseCase with SectionDataModel
 *
 * @param section The section name to fetch content for
 */
internal suspend fun WebinarListViewModel.fetchContentForSection(model: SectionDataModel, section: String, speakerCode: String, function: (WebinarContentDataModel) -> Unit) {
    val currentSpeakerCode = speakerCode
    // The page size falls back to 6 when the section has none, and the offset is fixed at 1, so
    // this always asks for the first page.
    val param = GetWebinarContentBySectionUseCase.Param(
        limit = model.pageSize ?: 6,
        offset = 1,
        section = section,
        sectionData = model,
        spkr = currentSpeakerCode
    )

    param.limit
    param.offset
    param.section
    param.sectionData.contentType

    getWebinarContentBySectionUseCase.execute(param).collect(SectionContentCollector(section, model, function, viewModel = this))
}
