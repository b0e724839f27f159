/*
 * Turns a suggested-comments response into a domain model with three sections: suggested comments,
 * highlights and preview points. Each section converter swaps null key, title and data for empty
 * values. The public toSuggestedCommentsDataModel also supplies a placeholder when a whole section
 * is missing. The object keeps no state.
 */
package com.qualetro.domain.composite.webinar.mapper

import com.qualetro.data.composite.webinar.network.model.response.HighlightsSection
import com.qualetro.data.composite.webinar.network.model.response.PreviewPointsSection
import com.qualetro.data.composite.webinar.network.model.response.SuggestedCommentsResponse
import com.qualetro.data.composite.webinar.network.model.response.SuggestedCommentsSection
import com.qualetro.domain.composite.webinar.model.HighlightsSectionDataModel
import com.qualetro.domain.composite.webinar.model.PreviewPointsSectionDataModel
import com.qualetro.domain.composite.webinar.model.SuggestedCommentsDataModel
import com.qualetro.domain.composite.webinar.model.SuggestedCommentsSectionDataModel

object SuggestedCommentsMapper {
    /**
     * Uses orEmpty on every field, so a section received with a null title produces an empty title
     * rather than null. The two converters below follow the same pattern.
     */
    private fun HighlightsSection.toHighlightsSectionDataModel(): HighlightsSectionDataModel = HighlightsSectionDataModel(
        key = key.orEmpty(),
        title = title.orEmpty(),
        data = data.orEmpty()
    )

    private fun PreviewPointsSection.toPreviewPointsSectionDataModel(): PreviewPointsSectionDataModel = PreviewPointsSectionDataModel(
        key = key.orEmpty(),
        title = title.orEmpty(),
        data = data.orEmpty()
    )

    private fun SuggestedCommentsSection.toSuggestedCommentsSectionDataModel(): SuggestedCommentsSectionDataModel = SuggestedCommentsSectionDataModel(
        key = key.orEmpty(),
        title = title.orEmpty(),
        data = data.orEmpty()
    )

    /**
     * A missing section becomes a placeholder with null key and title and empty data. This differs
     * from a present section with null fields, which gets empty strings. For example, highlights
     * absent gives key null, while highlights present with key null gives an empty key.
     */
    fun SuggestedCommentsResponse.toSuggestedCommentsDataModel(): SuggestedCommentsDataModel = SuggestedCommentsDataModel(
        entityCode = entityCode,
        entityType = entityType,
        suggestedComments = suggestedComments?.let { section -> section.toSuggestedCommentsSectionDataModel() } ?: SuggestedCommentsSectionDataModel(null, null, emptyList()),
        highlights = highlights?.let { section -> section.toHighlightsSectionDataModel() } ?: HighlightsSectionDataModel(null, null, emptyList()),
        previewPoints = previewPoints?.let { section -> section.toPreviewPointsSectionDataModel() } ?: PreviewPointsSectionDataModel(null, null, emptyList())
    )
}
