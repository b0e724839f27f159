/*
 * Turns one nudge data model into the community carousel UI model. The raw type string picks the
 * carousel kind, and heading and description become optional text models. Each non-null card goes
 * through the injected card mapper, and a localized view-all label is attached. The mapper keeps
 * no state, so calls can happen in any order.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRNudgeCommunityCarouselUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRNudgeCommunityCarouselUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val grNudgeCommunityCarouselCardUiMapper: GRNudgeCommunityCarouselCardUiMapper
) : Mapper<GRNudgeDataModel, GRNudgeCommunityCarouselUiModel> {

    override fun convert(from: GRNudgeDataModel): GRNudgeCommunityCarouselUiModel {
        val type = from.type
        // Only the two carousel ids give a nudgeType; any other type, null included, leaves it
        // null, while the id field still carries the raw string, or an empty one when null.
        val nudgeType = when (type) {
            GRNudgeType.MY_COMMUNITY_CAROUSEL.id -> GRNudgeType.MY_COMMUNITY_CAROUSEL
            GRNudgeType.PUBLIC_COMMUNITY_CAROUSEL.id -> GRNudgeType.PUBLIC_COMMUNITY_CAROUSEL
            else -> null
        }

        // View all shows only for three or more cards: null cards gives 0 and two cards gives
        // false. The size counts null entries even though mapNotNull drops them from cards.
        return GRNudgeCommunityCarouselUiModel(
            id = type.orEmpty(),
            title = from.headingText?.toTextUiModel(),
            description = from.descriptionText?.toTextUiModel(),
            carouselType = nudgeType,
            isToShowViewAll = (from.cards?.size ?: 0) > 2,
            cards = from.cards?.mapNotNull { card -> card?.let { grNudgeCommunityCarouselCardUiMapper.convert(it) } },
            viewAllText = localizationManager.getString("K1237").toTextUiModel()
        )
    }
}
