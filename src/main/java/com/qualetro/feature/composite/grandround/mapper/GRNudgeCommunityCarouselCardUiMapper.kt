/*
 * Maps a community nudge card data model into the carousel card UI model, copying the creator,
 * request and media fields and wrapping text in TextUiModel. The carousel type string is parsed
 * once and used both as a field and to choose the join CTA label. The label rules live in
 * getJoinCtaText, which reads only its parameters.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.CommunityRequestType
import com.qualetro.data.composite.grandround.constants.GRCommunityActionType
import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRNudgeCardDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRCommunityCarouselCardUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRNudgeCommunityCarouselCardUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager
): Mapper<GRNudgeCardDataModel, GRCommunityCarouselCardUiModel> {
    override fun convert(from: GRNudgeCardDataModel): GRCommunityCarouselCardUiModel {
        // A null carousel type is parsed as an empty string rather than passed as null.
        val carouselType = GRNudgeType.from(from.carouselType ?: "")
        return GRCommunityCarouselCardUiModel(
            id = from.id.orEmpty(),
            productTypeId = from.daId ?: 0,
            title = from.title?.toTextUiModel(),
            joinType = from.joinType,
            customId = from.createdByCustomId,
            fullName = "${localizationManager.getString("K1645")} ${from.createdByFullName}".toTextUiModel(),
            profilePic = from.createdByCustomProfilePic,
            requestType = from.requestType,
            requestResponse = from.requestResponse,
            pulsatingDot = from.pulsatingDot,
            mediaList = from.mediaList,
            joinCtaText = getJoinCtaText(from.requestType, from.joinType, from.requestResponse, localizationManager, carouselType),
            carouselType = carouselType,
        )
    }

    private fun getJoinCtaText(
        requestType: String?,
        joinType: String?,
        requestResponse: Int? = 0,
        localizationManager: LocalizationManager,
        carouselType: GRNudgeType? = null
    ): TextUiModel {
        // The my-community carousel always gets the K1253 label, whatever the join and request
        // fields hold.
        return if (carouselType == GRNudgeType.MY_COMMUNITY_CAROUSEL) {
            localizationManager.getString("K1253")
        } else {
            // For an approval community with a join request, a pending response gives K533. Any
            // other response gives K1791, because joinType is already APPROVAL here.
            if (joinType == GRCommunityActionType.APPROVAL.id && requestType == GRCommunityActionType.JOIN.id) {
                if (requestResponse == CommunityRequestType.REQUEST_PENDING.id) {
                    localizationManager.getString("K533")
                } else if (joinType == GRCommunityActionType.APPROVAL.id) {
                    localizationManager.getString("K1791")
                } else if (joinType == GRCommunityActionType.AUTOMATIC.id) {
                    localizationManager.getString("K1731")
                } else ""
            } else if (joinType == GRCommunityActionType.APPROVAL.id) {
                localizationManager.getString("K1791")
            } else if (joinType == GRCommunityActionType.AUTOMATIC.id) {
                localizationManager.getString("K1731")
            } else ""
        }.toTextUiModel()
    }
}
