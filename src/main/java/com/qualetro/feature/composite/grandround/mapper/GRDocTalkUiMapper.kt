/*
 * Builds the UI model for a DocTalk card from its data model. The speciality list is resolved
 * first: the backend list is used when present, otherwise one is rebuilt from speciality codes
 * through the speciality use case. That list feeds getSpecialityDetail for the hashtag text and
 * share metadata, and it is also stored on the model. The mask from MaskMapperV2 is computed once
 * and used both as the model's mask and to decide comment visibility. Channel, handler, media and
 * comments are delegated to injected mappers, and button and series labels come from
 * LocalizationManager.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.getTimeGeneric
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.replaceStaticTextWithDynamicNumber
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class GRDocTalkUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val networkUrlProvider: NetworkUrlProvider,
    private val channelUiMapper: GRChannelUiMapper,
    private val handlerUiMapper: GRHandlerUiMapper,
    private val grMediaImageUiModelMapper: GRMediaUiModelMapper,
    private val grCommentUiModelMapper: GRCommentUiModelMapper,
    private val specialityListUseCase: GetSpecialityListUseCase,
) : Mapper<GRDocTalkDataModel, GRDocTalkUIModel> {

    /**
     * The backend speciality list takes precedence whenever it is non-empty. The code fallback
     * runs only when that list is null or empty.
     */
    private fun resolveSpecialityList(from: GRDocTalkDataModel): List<GRSpecialityDataModel> {
        val backendList = from.speciality
        if (!backendList.isNullOrEmpty()) return backendList

        // Null codes are dropped and duplicates collapse in the set, so codes [a, null, a] become
        // {a}. With no usable codes, the method returns an empty list without touching the use
        // case.
        val codesFromList = from.specialityCodes?.filterNotNull().orEmpty().toSet()
        if (codesFromList.isEmpty()) return emptyList()

        // Fallback: resolve the specialities by code from the cached speciality list
        return runBlocking { specialityListUseCase.execute(Unit).first() }
            .filter { it.code in codesFromList }
            .map {
                // The first emission of the use case flow is awaited with runBlocking, so convert
                // blocks its calling thread on this path. Each catalogue entry whose code is in
                // the set is copied field by field. Codes missing from the catalogue yield no
                // entry.
                GRSpecialityDataModel(
                    specialityId = it.id,
                    specialityName = it.name,
                    logo = it.logoUrl,
                    bannerUrl = it.bannerUrl,
                    specialityCode = it.code,
                    specialityBaseurl = it.specialityBaseurl,
                )
            }
    }

    override fun convert(from: GRDocTalkDataModel): GRDocTalkUIModel {
        // The follow label is picked with the same isLike test and the same two strings as
        // likeButtonText, so the two always match.
        val followText = if (from.isLike.toBoolean()) {
            localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKE_BUTTON_LIKED)
        } else {
            localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKE_BUTTON_DEFAULT)
        }

        // Resolved once so that the hashtag, the share metadata and specialityList all come from
        // the same list.
        val specialityDataModels = resolveSpecialityList(from)

        // Both parts of the returned pair may be null; they are turned into empty strings when the
        // model is built.
        val (specialityText, shareMetadata) = specialityDataModels.getSpecialityDetail(
            screenName = R.string.analytic_screen_grand_round,
            productId = from.docTalksId.toString(),
            tagUrl = networkUrlProvider.feedHashTagUrl
        )
        // The mask is taken from the channel's content visibility and the handler, and either
        // input may be null. Because the result is read with ?., a null mask counts as not masked.
        val maskedUiModel = MaskMapperV2.map(
            from.channel?.contentVisibility,
            from.handler,
            localizationManager
        )

        // Null like or comment counts are treated as 0, so a count is clickable only when it is at
        // least 1. "View entire discussion" shows only when comments are enabled and there are at
        // least two, so a count of 1 hides it and 2 shows it.
        return GRDocTalkUIModel(
            id = from.docTalksId,
            productType = from.productType,
            title = TextUiModel(from.title.orEmpty()),
            likeCount = from.like,
            commentCount = from.commentCount,
            isLikeCountClickable = (from.like ?: 0) > 0,
            isCommentCountClickable = (from.commentCount ?: 0) > 0,
            description = TextUiModel(from.description.orEmpty()),
            commentButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_BUTTON)),
            followButtonText = TextUiModel(followText),
            likeButtonText = TextUiModel(localizationManager.getLocaleString(if (from.isLike.toBoolean()) GRHomeFeedLocalEnums.LIKE_BUTTON_LIKED else GRHomeFeedLocalEnums.LIKE_BUTTON_DEFAULT)),
            shareButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.SHARE_BUTTON)),
            repostButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR)),
            hashtag = TextUiModel(specialityText.orEmpty()),
            tagLink = shareMetadata.orEmpty(),
            specialityList = specialityDataModels,
            isLiked = from.isLike.toBoolean(),
            publishedDate = TextUiModel(from.publishDate?.let { it.getTimeGeneric(localizationManager) } ?: ""),
            noOfViews = TextUiModel(from.viewsString.orEmpty()),
            viewsCount = from.views,
            isCommentEnabled = from.commentFlag.toBoolean(),
            channelUiModel = from.channel?.let { channelUiMapper.convert(it) },
            handlerUiModel = from.handler?.let { handlerUiMapper.convert(it) },
            maskUiModel = maskedUiModel,
            mediaList = from.media?.mapNotNull { it?.let(grMediaImageUiModelMapper::convert) },
            commentList = from.commentList?.map {
                // A null comment list stays null. Unlike mediaList, null entries are not filtered
                // out here.
                grCommentUiModelMapper.convert(it)
            },
            commentViewMoreVisibility = if (from.commentFlag.toBoolean()) (from.commentCount
                ?: 0) > 1 else false,
            commentViewMoreLabelText = TextUiModel(localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_VIEW_ENTIRE_DISCUSSION)),
            totalEpisodes = if (from.inSeries.toBoolean()) {
                // For series items, the episode index is put into the localized episode line and
                // stored in totalEpisodes. If the replacement returns null, the field is null.
                localizationManager.getLocaleString(GRHomeFeedLocalEnums.DOCTALK_EPISODE_LINE).replaceStaticTextWithDynamicNumber(from.episodeIndex)?.toTextUiModel()
            } else {
                // Outside a series, both episode labels are null.
                null
            },
            episodes = if (from.inSeries.toBoolean()) {
                // The total episode count is put into the localized total-episodes line and stored
                // in episodes.
                localizationManager.getLocaleString(GRHomeFeedLocalEnums.DOCTALK_TOTAL_EPISODES_LINE).replaceStaticTextWithDynamicNumber(from.totalEpisode)?.toTextUiModel()

            } else {
                null
            },
            channelIsSubscribed = from.channel?.channelIsSubscribed.toBoolean(),
            // Comments are enabled and the content is not masked
            socialCommentVisibility = from.commentFlag.toBoolean() && maskedUiModel?.isMasked != true,
            banner = from.banner,
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            dreMetaRefKey = from.metaDataResponse?.refKey,
            entityCode = from.entityCode,
            isSeries = from.inSeries.toBoolean(),
            repostCount = from.repostCount,
            isWithoutThought = from.isWot ?: false,
            hidePublisher = from.hidePublisher,
            isShowTime = from.flagIsShowTime.toBoolean(),
        )
    }
}
