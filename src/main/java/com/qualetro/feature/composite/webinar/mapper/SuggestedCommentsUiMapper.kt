/*
 * Converts domain suggested-comments data into UI models. The top-level mapper copies the entity
 * code and type and builds each of its three sections through its own private converter. A
 * separate public extension turns a plain list of comment strings into item models with
 * position-based ids. Every section and item is built with a trailing positional false argument.
 */
package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.domain.composite.webinar.model.HighlightsSectionDataModel
import com.qualetro.domain.composite.webinar.model.PreviewPointsSectionDataModel
import com.qualetro.domain.composite.webinar.model.SuggestedCommentsDataModel
import com.qualetro.domain.composite.webinar.model.SuggestedCommentsSectionDataModel
import com.qualetro.feature.composite.webinar.adapters.model.HighlightsSectionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.PreviewPointsSectionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.SuggestedCommentItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.SuggestedCommentsSectionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.SuggestedCommentsUiModel

object SuggestedCommentsUiMapper {

    fun SuggestedCommentsDataModel.toSuggestedCommentsUiModel(): SuggestedCommentsUiModel =
        SuggestedCommentsUiModel(
            entityCode = entityCode,
            entityType = entityType,
            suggestedComments = suggestedComments.toSuggestedCommentsSectionUiModel(),
            highlights = highlights.toHighlightsSectionUiModel(),
            previewPoints = previewPoints.toPreviewPointsSectionUiModel(),
        )

    /**
     * The trailing false fills the fourth constructor parameter by position. Its meaning is
     * defined by SuggestedCommentsSectionUiModel, not here.
     */
    private fun SuggestedCommentsSectionDataModel.toSuggestedCommentsSectionUiModel(): SuggestedCommentsSectionUiModel =
        SuggestedCommentsSectionUiModel(
            key = key,
            title = title,
            data = data,
            false,
        )

    private fun HighlightsSectionDataModel.toHighlightsSectionUiModel(): HighlightsSectionUiModel =
        HighlightsSectionUiModel(
            key = key,
            title = title,
            data = data,
            false,
        )

    /**
     * Unlike the other two sections, this one drops null entries from data. For example, ["a",
     * null, "b"] becomes ["a", "b"].
     */
    private fun PreviewPointsSectionDataModel.toPreviewPointsSectionUiModel(): PreviewPointsSectionUiModel =
        PreviewPointsSectionUiModel(
            key = key,
            title = title,
            data = data.filterNotNull(),
            false,
        )

    /**
     * Ids come from list position: "suggested_comment_0", "suggested_comment_1", and so on. They
     * stay unique within one list even when comment texts repeat, but they shift if the list is
     * reordered. An empty list yields an empty result.
     */
    fun List<String>.toSuggestedCommentItemUiModels(): List<SuggestedCommentItemUiModel> =
        this.mapIndexed { index, comment ->
            SuggestedCommentItemUiModel(
                id = "suggested_comment_$index",
                commentText = comment,
                false,
            )
        }
}
