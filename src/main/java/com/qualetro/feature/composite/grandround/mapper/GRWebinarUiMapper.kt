/*
 * Converts one webinar data model into the UI model that renders a webinar card, filling in
 * display text, channel details, media and button labels. `convert` first works out the values
 * that need some logic: localized like and bookmark labels, the speciality hashtag and link, the
 * release-date text, the register-button text and the content mask. It then builds the UI model in
 * a single constructor call. Handler and media items are passed to the injected sub-mappers, and
 * the comment flag is derived from the mask and the webinar status.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.data.core.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.util.DateTimeUtils
import com.qualetro.util.core.isNotNull
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRWebinarUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val networkUrlProvider: NetworkUrlProvider,
    private val grMediaImageUiModelMapper: GRMediaUiModelMapper,
    private val handlerUiMapper: GRHandlerUiMapper,
) : Mapper<GRWebinarDataModel, GRWebinarUIModel> {
    override fun convert(from: GRWebinarDataModel): GRWebinarUIModel {
        // The label key follows the current like state, so the button shows different text for
        // liked and not-liked items; the bookmark label below works the same way.
        val likeText = localizationManager.getString(if (from.isLike.toBoolean()) "K212" else "K197")
        val bookmarkText = localizationManager.getString(if (from.isBookmark.toBoolean()) "K213" else "K198")
        // The webinar id and the feed hashtag URL are passed in with the analytics screen
        // resource. The pair returned fills both `hashtag` and `tagLink`, and either part falls
        // back to an empty string if null.
        val (specialityName, specialityDescription) = from.speciality.getSpecialityDetail(
            R.string.analytic_screen_grand_round,
            from.webinarId.toString(),
            networkUrlProvider.feedHashTagUrl
        )
        // Only a non-null timezone that `isPurelyEmpty` reports true for gets the plain
        // date-and-time form. Any other value, including null, produces the date and time in that
        // zone joined by " | " to the short zone name.
        val releasedOn = if (from.timezone?.isPurelyEmpty() == true)
            DateTimeUtils.getDateAndTimeString(from.releaseOn)
        else "${DateTimeUtils.getDateAndTimeString(from.releaseOn, from.timezone)} | ${DateTimeUtils.getShortTimeZone(from.releaseOn, from.timezone)}"

        // A value of 0 picks the notify-me text. Any other value, including null, picks the
        // after-click text, and a null result becomes empty in `subscribeButtonText`.
        val registerButtonText: String? = when (from.registeredButtonIsRegistered) {
            0 -> from.registeredButtonNotifyMeButtonText
            else -> from.registeredButtonNotifyMeButtonAfterClick
        }

        // The mask is computed before the model is built because `commentFlag` needs its
        // `isMasked` state. The same object is also stored as `maskUiModel`. A null mask counts as
        // not masked.
        val mask = MaskMapperV2.map(
            from.contentVisibilityDataModel,
            from.handler,
            localizationManager
        )

        // Nullable numeric fields default to 0 and nullable text defaults to empty, so the UI
        // model gets values in place of nulls. `liveCountText` is empty whenever `views` is null,
        // even if `viewsString` is set. Null media entries are dropped before the media mapper
        // runs.
        return GRWebinarUIModel(

            webinarId = from.webinarId,
            productType = from.productType,
            entityCode = from.entityCode,
            title = TextUiModel(from.title ?: ""),
            banner = BackgroundUiModel(from.banner),
            commentFlag = isCommentEnabled(
                data = from,
                isMasked = mask?.isMasked == true
            ),
            startDatetime = from.startDatetime,
            endDatetime = from.endDatetime,
            channel = if (from.channelLogo.isNotNull || from.channelTitle.isNotNull || from.channelChannelId.isNotNull) {
                // The channel block is created only if at least one of logo, title or channel id
                // is non-null; otherwise `channel` is null. The subscribed and not-subscribed
                // labels are always included so the UI can switch between them without another
                // lookup.
                ChannelUiModel(
                    channelPharmaId = from.channelPharmaId ?: 0,
                    channelId = from.channelChannelId ?: 0,
                    isSubscribed = from.channelIsSubscribed ?: 0,
                    subscribeButtonVisibility = from.channelSubscribedButtonFlag ?: 0,
                    channelBanner = BackgroundUiModel(from.channelBanner),
                    channelDescription = TextUiModel(from.channelDescription.orEmpty()),
                    channelNoOfMembers = TextUiModel(from.channelNoOfMembers.orEmpty()),
                    channelTitle = TextUiModel(from.channelTitle.orEmpty()),
                    channelPoweredBy = BackgroundUiModel(from.channelPoweredBy.orEmpty()),
                    channelPoweredByLabel = TextUiModel(from.channelPoweredByLabel.orEmpty()),
                    channelPoweredByName = TextUiModel(from.channelPoweredName.orEmpty()),
                    channelLogo = BackgroundUiModel(from.channelLogo),
                    channelSafeUrl = BackgroundUiModel(from.channelSafeUrl.orEmpty()),
                    isSubscribedText = TextUiModel(localizationManager.getString("K591")),
                    isNotSubscribedText = TextUiModel(localizationManager.getString("K947")),
                    channelSponsorFooterText = TextUiModel(from.channelSponsorFooterText.orEmpty()),
                    channelTncUrl = from.channelTncUrl.orEmpty(),
                    communityID = from.channelCommunityId ?: 0,
                )
            } else null,
            handler = from.handler?.let { handlerUiMapper.convert(it) },
            likeCount = from.likeCount,
            views = from.views,
            webinarViews = from.viewsString?.toTextUiModel(),
            status = from.status,
            description = TextUiModel(from.description.orEmpty()),
            commentButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_BUTTON)),
            likeButtonText = TextUiModel(likeText),
            bookmarkButtonText = TextUiModel(bookmarkText),
            shareButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.SHARE_BUTTON)),
            repostButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR)),
            hashtag = TextUiModel(specialityName.orEmpty()),
            tagLink = specialityDescription.orEmpty(),
            liveCountText = TextUiModel(if (from.views == null) "" else from.viewsString.orEmpty()),
            isUpcomingWebinar = from.status == "upcoming",
            releaseDateLabel = TextUiModel(localizationManager.getString("K1613")),
            releaseDate = TextUiModel(releasedOn),
            subscribeButtonText = TextUiModel(registerButtonText.orEmpty()),
            followButtonText = TextUiModel(localizationManager.getString("K571")),
            isLiked = from.isLike == 1,
            registeredButtonIsRegistered = from.registeredButtonIsRegistered,
            showCheckBox = from.notifyMeFlagsConsentShowCheckbox ?: 0,
            isConsentDataExist = from.notifyMeFlagsIsConsentDataExist ?: 0,
            isConsent = from.notifyMeFlagsIsConsent ?: 0,
            consentType = from.consentStage.orEmpty(),
            mediaList = from.media?.mapNotNull { item -> item?.let { grMediaImageUiModelMapper.convert(it) } } as ArrayList<GRMediaBaseUiModel>?,
            maskUiModel = mask,
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type
        )

    }

    /**
     * Masking always disables comments, whatever the flags say. For a "live" webinar, comments are
     * on if either `commentFlag` or `liveComment` converts to true. For example, live with
     * `commentFlag` false and `liveComment` true gives true. "upcoming" and "end" check only
     * `commentFlag`, and any other status, including null, gives false.
     */
    private fun isCommentEnabled(
        data: GRWebinarDataModel,
        isMasked: Boolean
    ): Boolean {
        return when {
            isMasked -> false
            else -> {
                when (data.status) {
                    "live" -> data.commentFlag.toBoolean().or(data.liveComment.toBoolean())
                    "upcoming", "end" -> data.commentFlag.toBoolean()
                    else -> false
                }
            }
        }
    }
}
