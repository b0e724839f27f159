/*
 * Groups suggested comments, highlights and preview points for one entity, named by its code and
 * type.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Only the entity code and type are nullable; all three sections must be given.
 */
data class SuggestedCommentsDataModel(
    val entityCode: String?,
    val entityType: String?,
    val suggestedComments: SuggestedCommentsSectionDataModel,
    val highlights: HighlightsSectionDataModel,
    val previewPoints: PreviewPointsSectionDataModel,
):Serializable
