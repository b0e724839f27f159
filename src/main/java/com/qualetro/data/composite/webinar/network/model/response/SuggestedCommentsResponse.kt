/*
 * Groups an entity's code and type with three optional sections, for suggested comments,
 * highlights and preview points, all read by Gson from short keys.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class SuggestedCommentsResponse(
    @SerializedName("ec")
    val entityCode: String?,
    @SerializedName("et")
    val entityType: String?,
    @SerializedName("sc")
    val suggestedComments: SuggestedCommentsSection?,
    @SerializedName("hl")
    val highlights: HighlightsSection?,
    @SerializedName("pp")
    val previewPoints: PreviewPointsSection?
)
