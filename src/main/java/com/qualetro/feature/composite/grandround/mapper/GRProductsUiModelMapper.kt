/*
 * Turns one Grand Round product data model into the UI model the list shows, by testing the
 * input's runtime type and handing it to the matching injected mapper. Feed, nudge and NCP items
 * get a second level of choice: a string field is parsed through a constants enum, and the result
 * picks the mapper. Most other types map straight to one mapper. The checks run top to bottom and
 * the first match returns, so later checks are never reached. A null input, a type with no branch,
 * or a nudge whose type has no case yields null.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.GRHealthCardType
import com.qualetro.data.composite.grandround.constants.GRNcpType
import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.domain.composite.grandround.constants.GRFeedKind
import com.qualetro.domain.composite.grandround.model.AboutDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRBannerDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.domain.composite.grandround.model.GRCommunityDataModel
import com.qualetro.domain.composite.grandround.model.GRConnectionDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRDrugSampleDataModel
import com.qualetro.domain.composite.grandround.model.GREditorChoiceDataModel
import com.qualetro.domain.composite.grandround.model.GREventDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRHCFDataModel
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.domain.composite.grandround.model.GRNudgeDataModel
import com.qualetro.domain.composite.grandround.model.GROnlineEventDataModel
import com.qualetro.domain.composite.grandround.model.GRPharmaDataModel
import com.qualetro.domain.composite.grandround.model.GRQuickActionBarDataModel
import com.qualetro.domain.composite.grandround.model.GRTherapeuticDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.grandround.model.LoadingDataModel
import com.qualetro.domain.composite.grandround.model.PostProgressDataModel
import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.domain.composite.grandround.model.SurveyItemDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.toGrHealthCardType
import com.qualetro.feature.composite.cme.mapper.CmeListProductUiMapper
import com.qualetro.feature.composite.grandround.mapper.channel.AboutChannelUiMapper
import com.qualetro.feature.composite.grandround.mapper.repost.GRRepostFeedUiMapper
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Each injected mapper covers one data type or sub-type. Several nudge cases share a mapper, so
 * there are fewer mappers than routed cases.
 */
class GRProductsUiModelMapper @Inject constructor(
    private val grFeedUiMapper: GRFeedUiMapper,
    private val addPostUiMapper: GRAddPostUiMapper,
    private val nudgeType1UiMapper: GRNudgeType1UiMapper,
    private val nudgeType2UiMapper: GRNudgeType2UiMapper,
    private val nudgeCommunityCarouselUiMapper: GRNudgeCommunityCarouselUiMapper,
    private val grBannerUiMapper: GRBannerUiMapper,
    private val grQuickActionItemUiMapper: GRQuickActionItemUiMapper,
    private val grPharmaUiMapper: GRPharmaUiMapper,
    private val grConnectionUiMapper: GRConnectionUiMapper,
    private val grWebinarUiMapper: GRWebinarUiMapper,
    private val grDocTalkUiMapper: GRDocTalkUiMapper,
    private val grArticleUiMapper: GRArticleUiMapper,
    private val grCmeUiMapper: GRCmeUiMapper,
    private val grTherapeuticUiMapper: GRTherapeuticUiMapper,
    private val grCommunityUiMapper: GRCommunityUiMapper,
    private val grDrugSampleUiMapper: GRDrugSampleUiMapper,
    private val grNcpGameUiMapper: GRNcpGameUiMapper,
    private val grNcpGRHealthCardMapper: GRHealthCardMapper,
    private val grNcpGRHealthFestiveCardMapper: GRHealthCardFestiveMapper,
    private val grNcpGRHealthEditableCardMapper: GRHealthCardEditableMapper,
    private val grNcpGRHealthCardDefaultMapper: GRHealthCardDefaultMapper,
    private val grEventUiMapper: GREventUiMapper,
    private val grHcfUiMapper: GRHCFUiMapper,
    private val grFeedItemProgressUiMapper: GRFeedItemProgressUiMapper,
    private val grEditorChoiceUiMapper: GREditorChoiceUiMapper,
    private val grSurveyUiMapper: GRSurveyUiMapper,
    private val grRepostFeedUiMapper: GRRepostFeedUiMapper,
    private val grStoryUiMapper: GRStoryUiMapper,
    private val aboutChannelUiMapper: AboutChannelUiMapper,
    private val grOnlineEventUiMapper: GROnlineEventUiMapper,
    private val cmeListProductUiMapper: CmeListProductUiMapper,
    private val dxFeedUiMapper: DxFeedUiMapper,
    private val grWebinarProductUiMapper: GRWebinarProductUiMapper,

    ) : Mapper<GRProductsDataModel?, GRProductBaseUiModel?> {
    // The input is nullable. Null fails every is check and falls through to the final null return.
    override fun convert(from: GRProductsDataModel?): GRProductBaseUiModel? {
        if (from is GRFeedDataModel) {
            // A null feedKind is replaced by an empty string before parsing, so from always gets a
            // non-null value.
            val kind = GRFeedKind.from(from.feedKind ?: "")
            return when (kind) {
                // Only REPOST is singled out. Every other parsed kind goes to the plain feed
                // mapper, including whatever an empty or unknown string parses to.
                GRFeedKind.REPOST -> grRepostFeedUiMapper.convert(from)
                else -> grFeedUiMapper.convert(from)
            }
        }
        if (from is GRNudgeDataModel) {
            // The when result is returned directly, so a nudge never reaches the later checks,
            // even when its type falls to the else branch and yields null. A null type is parsed
            // as an empty string first.
            return when (GRNudgeType.from(from.type ?: "")) {
                GRNudgeType.POSTING -> addPostUiMapper.convert(from)
                // NOT_VERIFIED and VERIFICATION_UNDER_PROCESS both build the type-1 nudge.
                // PROFILE_INCOMPLETED and GENERIC both build the type-2 nudge.
                GRNudgeType.NOT_VERIFIED -> nudgeType1UiMapper.convert(from)
                GRNudgeType.VERIFICATION_UNDER_PROCESS -> nudgeType1UiMapper.convert(from)
                GRNudgeType.PROFILE_INCOMPLETED -> nudgeType2UiMapper.convert(from)
                GRNudgeType.GENERIC -> nudgeType2UiMapper.convert(from)
                GRNudgeType.MY_COMMUNITY_CAROUSEL -> nudgeCommunityCarouselUiMapper.convert(from)
                // Both carousel types share one mapper. The UI models differ only by what that
                // mapper reads from the input.
                GRNudgeType.PUBLIC_COMMUNITY_CAROUSEL -> nudgeCommunityCarouselUiMapper.convert(
                    from
                )
                else -> null
            }
        }
        if (from is GRBannerDataModel) return grBannerUiMapper.convert(from)
        if (from is GRDrugSampleDataModel) return grDrugSampleUiMapper.convert(from)
        if (from is GRQuickActionBarDataModel) return grQuickActionItemUiMapper.convert(from)
        if (from is GRPharmaDataModel) return grPharmaUiMapper.convert(from)
        if (from is GRConnectionDataModel) return grConnectionUiMapper.convert(from)
        if (from is GRWebinarDataModel) return grWebinarUiMapper.convert(from)
        // WebinarContentItemDataModel and CmeItemDataModel come from the webinar and CME domain
        // packages, yet they are routed here too, each to its own product mapper.
        if (from is WebinarContentItemDataModel) return grWebinarProductUiMapper.convert(from)
        if (from is GRDocTalkDataModel) return grDocTalkUiMapper.convert(from)
        if (from is GRArticleDataModel) return grArticleUiMapper.convert(from)
        if (from is GRCmeDataModel) return grCmeUiMapper.convert(from)
        if (from is CmeItemDataModel) return cmeListProductUiMapper.convert(from)
        if (from is GRTherapeuticDataModel) return grTherapeuticUiMapper.convert(from)
        if (from is GRCommunityDataModel) return grCommunityUiMapper.convert(from)
        if (from is GRNcpDataModel) {
            // Only HEALTHCARD is split further. Any other parsed type goes to the game mapper, and
            // a null type is parsed as an empty string first.
            return when (GRNcpType.from(from.type ?: "")) {
                GRNcpType.HEALTHCARD -> {
                    // The template id of the first ncpProduct picks the card layout. A null or
                    // empty product list, or a missing template or id, leaves a null id, which is
                    // still passed to toGrHealthCardType. Any result other than FESTIVE, BASIC or
                    // EDITABLE lands on the default card mapper.
                    when (from.ncpProduct?.firstOrNull()?.ncpProductTemplateDataModel?.templateId.toGrHealthCardType()) {
                        GRHealthCardType.FESTIVE -> grNcpGRHealthFestiveCardMapper.convert(from)
                        GRHealthCardType.BASIC -> grNcpGRHealthCardMapper.convert(from)
                        GRHealthCardType.EDITABLE -> grNcpGRHealthEditableCardMapper.convert(from)
                        else -> grNcpGRHealthCardDefaultMapper.convert(from)

                    }
                }

                else -> grNcpGameUiMapper.convert(from)
            }

        }
        if (from is GRHCFDataModel) return grHcfUiMapper.convert(from)
        // GROnlineEventDataModel is tested before GREventDataModel. If one of these types were a
        // subtype of the other, this order would decide which mapper handles it.
        if (from is GROnlineEventDataModel) return grOnlineEventUiMapper.convert(from)
        if (from is GREventDataModel) return grEventUiMapper.convert(from)
        // A PostProgressDataModel becomes a feed-item progress row rather than a feed item, so it
        // never goes through the feed kind check above.
        if (from is PostProgressDataModel) return grFeedItemProgressUiMapper.convert(from)
        if (from is GREditorChoiceDataModel) return grEditorChoiceUiMapper.convert(from)
        if (from is SurveyItemDataModel) return grSurveyUiMapper.convert(from)
        if (from is StoryDataModel) return grStoryUiMapper.convert(from)
        // The loading row reads nothing from the input, so a fresh LoadingDelegateModel is built
        // here instead of going through a mapper.
        if (from is LoadingDataModel) return LoadingDelegateModel()
        if (from is AboutDataModel) return aboutChannelUiMapper.convert(from)
        // DxFeedDataModel is checked separately from GRFeedDataModel and skips the repost split.
        // It always goes to its own mapper.
        if (from is DxFeedDataModel) return dxFeedUiMapper.convert(from)

        // Reached for null input and for any data type without a branch above. Callers get null
        // here, not an exception, so they must handle a missing UI model.
        return null
    }
}
