/*
 * Converts network nudge responses into domain models. A nudge's cards go through
 * toGRNudgeCardDataModel, which in turn maps each card's media items through
 * toGRNudgeMediaDataModel. The nudge then stamps its own type onto every non-null card as
 * carouselType. Null inputs stay null at each level, except that null media entries are dropped.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRNudgeCardsItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRNudgeItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRNudgeMediaListItemResponse
import com.qualetro.domain.composite.grandround.model.GRNudgeCardDataModel
import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.domain.composite.grandround.model.GRNudgeMediaDataModel

/**
 * Extensions for GRNudgeDataModel
 */

fun GRNudgeCardsItemResponse.toGRNudgeCardDataModel(): GRNudgeCardDataModel {
    // A missing request or creator object leaves its fields null, and the card type is left for
    // the caller to fill.
    return GRNudgeCardDataModel(
        requestResponse = grNudgeRequestResponse?.response?.toIntOrNull(),
        requestType = grNudgeRequestResponse?.type,
        joinType = joinType,
        daId = daId,
        id = id,
        title = title,
        createdByFullName = grNudgeCreatedByResponse?.fullName,
        createdByCustomId = grNudgeCreatedByResponse?.customId,
        createdByCustomProfilePic = grNudgeCreatedByResponse?.profilePic,
        mediaList = mediaList?.mapNotNull { it?.toGRNudgeMediaDataModel() },
        pulsatingDot = pulsatingDot
    )
}

/**
 * Null card entries stay in the list as nulls, unlike null media entries, so card positions match
 * the response. The button fields are null when either the button or its target is missing, and
 * the target id is turned into a string.
 */
fun GRNudgeItemResponse.toGRNudgeDataModel(): GRNudgeDataModel {
    // Read once, so the same value fills both the nudge type and each card's carouselType.
    val mainType = type
    return GRNudgeDataModel(
        type = mainType,
        viewAll = viewAll,
        headingText = headingText,
        icon = icon,
        cards = cards?.map {
            // each card carries the type of the nudge it belongs to
            it?.toGRNudgeCardDataModel()?.copy(
                carouselType = mainType
            )
        } as ArrayList<GRNudgeCardDataModel?>?,
        descriptionText = descriptionText,
        buttonTargetText = button?.text,
        buttonTargetType = button?.target?.type,
        buttonTargetId = button?.target?.id?.toString(),
        buttonTargetUrl = button?.target?.url
    )
}


/**
 * Copies media type and URL one to one, and nulls pass through.
 */
fun GRNudgeMediaListItemResponse.toGRNudgeMediaDataModel(): GRNudgeMediaDataModel {
    return GRNudgeMediaDataModel(
        mediaType = mediaType,
        mediaUrl = mediaUrl
    )
}
