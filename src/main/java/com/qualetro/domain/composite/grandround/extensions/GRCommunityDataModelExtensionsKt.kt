/*
 * Flattens a community item response into one flat domain model. Fields from the nested request,
 * creator, attributes, flags and metadata responses become prefixed top-level properties through
 * safe calls. If a nested block is missing, every property taken from it is null. The two private
 * helpers below convert the media and speciality lists.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.CommunityMediaListItemResponse
import com.qualetro.data.composite.grandround.network.model.response.CommunitySpecialitiesItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCommunityItemResponse
import com.qualetro.domain.composite.grandround.model.GRCommunityDataModel
import com.qualetro.domain.composite.grandround.model.GRCommunityMediaListDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel

/**
 * mapNotNull combined with it?. drops null list elements. A mediaList of [a, null, b] yields two
 * models, an empty list stays empty, and a null list stays null. Specialities are handled the same
 * way.
 */
fun GRCommunityItemResponse.toGRCommunityDataModel(): GRCommunityDataModel {
    return GRCommunityDataModel(memberType = memberType,
        requestResponse = communityRequestResponse?.response,
        requestType = communityRequestResponse?.type,
        joinType = this.joinType,
        description = description,
        privacy = privacy,
        title = title,
        productType = productType,
        daId = daId,
        promotionalText = promotionalText,
        createdByFullName = communityCreatedByResponse?.fullName,
        createdByCustomId = communityCreatedByResponse?.customId,
        createdByProfilePic = communityCreatedByResponse?.profilePic,
        attributeBackgroundColor = communityAttributesResponse?.backgroundColor,
        attributeText = this.communityAttributesResponse?.text,
        flagShowJoinButton = communityFlagsResponse?.showJoinButton,
        flagIsCommunityCreator = communityFlagsResponse?.isCommunityCreator,
        flagIsGlobalCommunity = communityFlagsResponse?.isGlobalCommunity,
        dreMetaAlgo = metaData?.algo,
        dreMetaType = metaData?.type,
        entityCode = entityCode,
        id = id,
        mediaList = mediaList?.mapNotNull { it?.toGRCommunityMediaListDataModel() },
        specialities = specialities?.mapNotNull { it?.toGRCommunitySpecialitiesDataModel() })
}
/**
 * Copies each media field unchanged. Because it is private, it can only be reached through
 * toGRCommunityDataModel.
 */
private fun CommunityMediaListItemResponse.toGRCommunityMediaListDataModel():GRCommunityMediaListDataModel{
    return GRCommunityMediaListDataModel(mediaTimeDuration = mediaTimeDuration,mediaOriginalUrl=mediaOriginalUrl,mediaType=mediaType,mediaHeight=mediaHeight,mediaId=mediaId,mediaName=mediaName,mediaWidth=mediaWidth,mediaUrl=mediaUrl,mediaThumbnail=mediaThumbnail)
}
/**
 * Sets only the speciality name and id, so every other GRSpecialityDataModel parameter keeps its
 * constructor default.
 */
private fun CommunitySpecialitiesItemResponse.toGRCommunitySpecialitiesDataModel(): GRSpecialityDataModel {
    return GRSpecialityDataModel(specialityName = specialityName, specialityId = specialityId)
}
