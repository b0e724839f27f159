package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A nudge in the feed (e.g. the verify-profile card): its header, cards and call-to-action button.
 */
data class GRNudgeItemResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("view_all") val viewAll: Int? = null,
    @SerializedName("heading_text") val headingText: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("cards") val cards: List<GRNudgeCardsItemResponse?>? = null,
    @SerializedName("description_text") val descriptionText: String? = null,
    @SerializedName("button") val button: GRNudgeButtonTargetResponse? = null
) : GRProductsBaseModelResponse
