/*
 * Turns a grand-round article data model into the UI model a feed card renders. convert formats
 * counts, button labels and the publish date through LocalizationManager, and hands the channel,
 * handler and comments to sibling mappers. It takes the speciality text and tag link from a
 * speciality list resolved by resolveSpecialityList. When the article carries only speciality
 * codes, that helper blocks on GetSpecialityListUseCase to build the entries, so convert can hold
 * up its calling thread. The header gradient comes from GradientDrawableCacheManager.
 */
package com.qualetro.feature.composite.grandround.mapper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.qualetro.atomdesign.component.extensions.parseColor
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.getTimeGeneric
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.core.cache.GradientDrawableCacheManager
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.toBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Holds no state beyond its injected collaborators, and every property is a val, so each convert
 * call depends only on its argument and those services.
 */
class GRArticleUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val channelUiMapper: GRChannelUiMapper,
    private val handlerUiMapper: GRHandlerUiMapper,
    private val networkUrlProvider: NetworkUrlProvider,
    private val grCommentUiModelMapper: GRCommentUiModelMapper,
    private val gradientDrawableCacheManager: GradientDrawableCacheManager,
    private val specialityListUseCase: GetSpecialityListUseCase
) : Mapper<GRArticleDataModel, GrArticleUiModel> {

    /**
     * Resolves specialityList for the UI. When specialityList is missing or empty but
     * specialityCodes are present, loads the speciality list and builds a minimal list
     * from the specialities whose code is among specialityCodes.
     */
    private fun resolveSpecialityList(from: GRArticleDataModel): List<GRSpecialityDataModel> {
        from.specialityList?.takeIf { it.isNotEmpty() }?.let { return it }
        // Null codes are dropped and duplicates collapse into a set, e.g. ["A", null, "A", "B"]
        // becomes {A, B}; a null or all-null specialityCodes returns an empty list on the next
        // line without loading anything.
        val codes: Set<String> = (from.specialityCodes?.filterNotNull() ?: emptyList()).toSet()
        if (codes.isEmpty()) return emptyList()
        // runBlocking waits for the first emission of the use case flow, so the thread calling
        // convert is held until the list arrives, and first() throws if the flow completes without
        // emitting. The result follows the order of the loaded list, not the order of
        // specialityCodes.
        val list = runBlocking { specialityListUseCase.execute(Unit).first() }.filter { it.code in codes }
        // Builds the minimal model: name becomes specialityName, logoUrl becomes logo and
        // bannerUrl stays bannerUrl. Codes with no matching speciality yield no entry.
        return list.map { spec ->
            GRSpecialityDataModel(
                specialityName = spec.name,
                specialityId = spec.id,
                logo = spec.logoUrl,
                bannerUrl = spec.bannerUrl,
                specialityCode = spec.code,
                specialityBaseurl = spec.specialityBaseurl
            )
        }
    }

    /**
     * Builds the display strings first, then assembles GrArticleUiModel in one call, defaulting
     * most nullable numbers and strings to 0 or empty text.
     */
    override fun convert(from: GRArticleDataModel): GrArticleUiModel {
        // A null likeCount is treated like zero and shows the LIKES_LINE_EMPTY text; otherwise the
        // count is followed by a word, e.g. 1 gives "1 " plus the singular word and 5 gives "5 "
        // plus the plural word.
        val likes = when (from.likeCount) {
            0, null -> localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_LINE_EMPTY)
            1 -> "${from.likeCount} ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKE_WORD_SINGULAR)}"
            else -> "${from.likeCount} ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_WORD_PLURAL)}"
        }
        // Unlike likes, zero or null comments give empty text rather than a placeholder line.
        val comment = when (from.commentCount) {
            0, null -> ""
            1 -> "${from.commentCount} ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_WORD_SINGULAR)}"
            else -> "${from.commentCount} ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENTS_WORD_PLURAL)}"
        }
        // Views use the same zero-or-null-to-empty rule; a count of 1 shows the DX_CARD_VIEWS text
        // alone, while e.g. 240 becomes "240 " plus ARTICLE_VIEWS_SUFFIX.
        val totalViews = when (from.totalViews) {
            0, null -> ""
            1 -> localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_VIEWS)
            else -> "${from.totalViews} ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.ARTICLE_VIEWS_SUFFIX)}"
        }
        // The like and bookmark labels reflect the flags at mapping time, so a toggled flag only
        // changes the text after the article is converted again.
        val likeBtnText = if (from.isLiked.toBoolean()) {
            localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKE_BUTTON_LIKED)
        } else {
            localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKE_BUTTON_DEFAULT)
        }
        val bookmarkBtn = if (from.isBookmarked.toBoolean()) {
            localizationManager.getLocaleString(GRHomeFeedLocalEnums.BOOKMARK_BUTTON_SAVED)
        } else {
            localizationManager.getLocaleString(GRHomeFeedLocalEnums.BOOKMARK_BUTTON_DEFAULT)
        }
        // Resolved once and reused both for the speciality detail below and for the specialityList
        // field, so the blocking lookup runs at most once per convert call.
        val resolvedSpecialityList = resolveSpecialityList(from)
        // Only the first two components are read later: component1 becomes the speciality text and
        // component2 becomes tagLink.
        val triple = resolvedSpecialityList.getSpecialityDetail(
            com.qualetro.data.core.R.string.analytic_screen_grand_round,
            from.id.toString(),
            networkUrlProvider.feedHashTagUrl
        )
        // id falls back to 0, and missing strings become empty text. commentViewMoreVisibility
        // needs more than one comment counted and more than one loaded, so commentCount 3 with a
        // single entry in commentList stays hidden. The like and comment counts are clickable only
        // above zero. The header gradient runs top to bottom from ecHeaderColor to white with a
        // radius of 0.
        return GrArticleUiModel(
            id = from.id ?: 0,
            isEcProduct = from.isEcProduct,
            isActivityAllowed = from.isActivityAllowed.toBoolean(),
            ecHeaderHighLightText = TextUiModel(from.ecHeaderHighLightText.orEmpty()),
            ecProductHeaderText = TextUiModel(from.ecProductHeaderText.orEmpty()),
            banner = BackgroundUiModel(from.banner ?: ""),
            commentCount = TextUiModel(comment),
            commentCountValue = from.commentCount,
            isBookmarked = from.isBookmarked,
            isLiked = from.isLiked,
            likeCount = TextUiModel(likes),
            likeCountValue = from.likeCount,
            publicationProfileId = from.publicationProfileId,
            publicationProfileLogo = BackgroundUiModel(from.publicationProfileLogo),
            publicationProfileName = TextUiModel(from.publicationProfileName ?: ""),
            shareEmailContent = TextUiModel(from.shareEmailContent.orEmpty()),
            shareEmailTitle = TextUiModel(from.shareEmailTitle.orEmpty()),
            shareOtherContent = TextUiModel(from.shareOtherContent.orEmpty()),
            title = TextUiModel(from.title.orEmpty()),
            shortDescription = TextUiModel(from.shortDescription ?: ""),
            description = TextUiModel(from.description ?: ""),
            publishDate = TextUiModel(from.publishDate?.getTimeGeneric(localizationManager) ?: ""),
            totalViews = TextUiModel(totalViews),
            bookmarkText = TextUiModel(bookmarkBtn),
            likeText = TextUiModel(likeBtnText),
            shareText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.SHARE_BUTTON)),
            commentText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_BUTTON)),
            repostText = localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR).toTextUiModel(),
            institutionName = TextUiModel(from.institutionName ?: ""),
            speciality = TextUiModel(triple.component1().toString()),
            poweredBy = TextUiModel("${from.poweredByLabel} ${from.poweredName ?: ""}"),
            followButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.CHANNEL_FOLLOW)),
            channel = from.channel?.let { channelUiMapper.convert(it) },
            handler = from.handler?.let { handlerUiMapper.convert(it) },
            safeUrl = from.urlSafe,
            productTypeId = from.productTypeId,
            productType = from.productType,
            tagLink = triple.component2(),
            isCommentAllowed = from.commentFlag.toBoolean(),
            bookmarkDrawable = BackgroundUiModel(
                res = if (from.isBookmarked.toBoolean().not()) {
                    // Icon used when the article is not bookmarked.
                    com.qualetro.atomdesign.component.R.drawable.ic_bookmark_2_0
                } else {
                    // Icon used when the article is bookmarked, paired with the
                    // BOOKMARK_BUTTON_SAVED label.
                    com.qualetro.atomdesign.component.R.drawable.ic_bookmarked_v_2_0
                }
            ),
            clinicalResourceType = from.clinicalResourceType,
            maskUiModel = MaskMapperV2.map(from.channel?.contentVisibility, from.handler, localizationManager),
            commentList = from.commentList?.map { grCommentUiModelMapper.convert(it) },
            commentViewMoreVisibility = (from.commentCount ?: 0) > 1 && (from.commentList?.size ?: 0) > 1,
            commentViewMoreLabelText = TextUiModel(localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_VIEW_ENTIRE_DISCUSSION)),
            isLikeCountClickable = (from.likeCount ?: 0) > 0,
            isCommentCountClickable = (from.commentCount ?: 0) > 0,
            backgroundGradientDrawable = gradientDrawableCacheManager.getDrawable(
                colors = arrayOf(parseColor(from.ecHeaderColor), Color.WHITE),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                radius = 0f),
            channelIsSubscribed = from.channel?.channelIsSubscribed.toBoolean(),
            isBookmarkCard = from.isBookmarkCard,
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            dreMetaRefKey = from.metaDataResponse?.refKey,
            entityCode = from.entityCode,
            specialityList = resolvedSpecialityList,
            isWithoutThought = from.isWot,
            repostCount = from.repostCount,
            hidePublisher = from.hidePublisher,
            isShowTime = from.flagIsShowTime.toBoolean(),
            entitySubType = from.entitySubType
        )
    }
}
