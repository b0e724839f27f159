package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.usecase.GetWebinarContentBySectionUseCase

/**
 * Fetch content for a specific section at the given offset
 *
 * @param section The section name to fetch content for
 * @param offset Pagination offset
 */
internal suspend fun WebinarListViewModel.fetchContentForSectionWithOffset(model: SectionDataModel, offset: Int, section: String, function: (WebinarContentDataModel) -> Unit) {
    // A null pageSize gives 6 items per page. For example, offset 2 with a null pageSize requests
    // limit 6, offset 2.
    val pageSize = model.pageSize ?: 6
    // The speaker code is read from the view model when the call is made, not passed in.
    val currentSpeakerCode = this.currentSpeakerCode
    val param = GetWebinarContentBySectionUseCase.Param(
        limit = pageSize,
        offset = offset,
        section = section,
        sectionData = model,
        spkr = currentSpeakerCode
    )

    param.limit
    param.offset
    param.section
    param.sectionData.contentType

    // Results go only to the callback, and _sectionContentState is left unchanged.
    getWebinarContentBySectionUseCase.execute(param).collect(SectionContentWithOffsetCollector(section, model, function))
}
