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
    // Field names shift here: joinType becomes redirectionUrl, id becomes eventId and title
    // becomes cardType. A missing request or creator object leaves its fields null, and the card
    // type is left for the caller to fill.
    return GRNudgeCardDataModel(
        redirectionTarget = grNudgeRequestResponse?.response,
        redirectionType = grNudgeRequestResponse?.type,
        redirectionUrl = joinType,
        daId = daId,
        eventId = id,
        cardType = title,
        userName = grNudgeCreatedByResponse?.fullName,
        profileUserName = grNudgeCreatedByResponse?.customId,
        profileImageUrl = grNudgeCreatedByResponse?.profilePic,
        nudgeMediaList = mediaList?.map { it?.toGRNudgeMediaDataModel() } as ArrayList<GRNudgeMediaDataModel?>?,
        isShowPulsatingDot = pulsatingDot
    )
}

/**
 * A missing button or target id gives the text "null" as redirectionTarget, not a null value.
 */
fun GRNudgeItemResponse.toGRNudgeDataModel(): GRNudgeDataModel {
    // The nudge type is read once and copied onto every card, so all cards carry their parent's
    // type.
    val mainType = type
    return GRNudgeDataModel(
        type = mainType,
        viewAll = viewAll,
        headerText = headingText,
        tailIcon = icon,
        nudgeCardList = cards?.map {
            // each card carries the type of the nudge it belongs to
            it?.toGRNudgeCardDataModel()?.copy(
                type = mainType
            )
        } as ArrayList<GRNudgeCardDataModel?>?,
        descriptionText = descriptionText,
        buttonText = button?.text,
        redirectionType = button?.target?.type,
        redirectionTarget = button?.target?.id.toString(),
        redirectionUrl = button?.target?.url
    )
}


fun GRNudgeMediaListItemResponse.toGRNudgeMediaDataModel(): GRNudgeMediaDataModel {
    return GRNudgeMediaDataModel(
        mediaType = mediaType,
        mediaUrl = mediaUrl
    )
}
