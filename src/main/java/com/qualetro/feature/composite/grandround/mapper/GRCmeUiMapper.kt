/*
 * Builds the CME course card model from a GRCmeDataModel in one pass inside convert. It works out
 * the bookmark state, the speciality tag and hashtag link, the download state, the main button
 * label, the expiry and attempts line, an optional channel block, the handler, and a
 * content-visibility mask. GRHandlerUiMapper maps the handler and MaskMapperV2 builds the mask.
 * All labels are read from LocalizationManager by key. Download state comes from GRInteractor's
 * check for the course, not from the data model. The only state kept between calls is the injected
 * collaborators.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.composite.grandround.constants.DownloadStateType
import com.qualetro.data.composite.grandround.constants.RemarkType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.getFormattedDate
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.domain.composite.grandround.model.GRContentVisibilityDataModel
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.composite.grandround.model.ui.HandlerUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.isNotNull
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * The interactor, the URL provider and the handler mapper are all injected. They are used only
 * inside convert to resolve download state, build the hashtag URL and map the handler.
 */
class GRCmeUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val networkUrlProvider: NetworkUrlProvider,
    private val grInteractor: GRInteractor,
    private val handlerUiMapper: GRHandlerUiMapper
) : Mapper<GRCmeDataModel, GRCmeUIModel> {

    override fun convert(from: GRCmeDataModel): GRCmeUIModel {
        // This one flag drives three outputs: the bookmark label here, the bookmark drawable
        // further down, and isBookmarked in the result.
        val isCmeBookmarked = from.isBookmarked.toBoolean()
        val bookmarkText = if (isCmeBookmarked) {
            localizationManager.getString("K213")
        } else {
            localizationManager.getString("K198")
        }

        // The extension returns a pair. The first part is shown through its toString() as the
        // speciality name, and the second part becomes tagLink, or "" when it is null.
        val (tagModel, cmeHashTags) = from.speciality.getSpecialityDetail(
            com.qualetro.data.core.R.string.analytic_screen_grand_round,
            from.courseId.toString(),
            networkUrlProvider.feedHashTagUrl
        )

        // The resulting state is only ever COMPLETED or FAILED. When courseId is null, the
        // interactor is asked about id -1.
        val cmeDownloadTypeDownloaded = if (
            grInteractor.isCmeDownloaded(
                from.courseId ?: -1
            )
        ) {
            DownloadStateType.COMPLETED
        } else {
            DownloadStateType.FAILED
        }
        // An in-progress download is checked first. So when the data model says LOADING, the K306
        // label wins even if the interactor already reports the course as downloaded. The data
        // model's downloadState is used only for choosing this label.
        val downloadBtnTitle = if (from.downloadState == DownloadStateType.LOADING) {
            localizationManager.getString("K306")
        } else if (cmeDownloadTypeDownloaded == DownloadStateType.COMPLETED) {
            localizationManager.getString("K344")
        } else {
            localizationManager.getString("K239")
        }
        // Precedence runs in this order: a course that is both locked and pending, then PASSED,
        // then OFFLINE_SUBMITTED or FAILED (which share one label). Any other remark falls through
        // to K233.
        val mainBtnTitle = if (from.isLocked() && from.isPending()) {
            localizationManager.getString("K1149")
        } else if (RemarkType.from(from.remark.orEmpty()) == RemarkType.PASSED) {
            localizationManager.getString("K308")
        } else {
            if (RemarkType.from(from.remark.orEmpty()) == RemarkType.OFFLINE_SUBMITTED || RemarkType.from(
                    from.remark.orEmpty()
                ) == RemarkType.FAILED
            ) {
                localizationManager.getString("K234")
            } else {
                localizationManager.getString("K233")
            }
        }

        // When expiryDate is null, the date part is empty, so the text is the K222 label followed
        // by a trailing space.
        val validityDateText =
            "${localizationManager.getString("K222")} ${from.expiryDate?.let { it.getFormattedDate() }.orEmpty()}"
        var expiryDes = validityDateText
        // A missing or zero totalAttempt skips the attempts prefix entirely. For example, with
        // totalAttempt 3 and attempted 1, the text becomes the K1147 label, then " : 2/3 • ", then
        // the validity text.
        if ((from.attempts?.totalAttempt ?: 0) != 0) {
            val remainingAttempts = (from.attempts?.totalAttempt ?: 0) - (from.attempts?.attempted ?: 0)
            // Remaining attempts are only shown while some are left
            if (remainingAttempts > 0) {
                expiryDes = localizationManager.getString("K1147") +
                    " : $remainingAttempts/${from.attempts?.totalAttempt} • $validityDateText"
            }
        }

        // Channel
        val channelUiModel = if (from.channelLogo.isNotNull || from.channelTitle.isNotNull || from.channelId.isNotNull) {
            // Built when any one of logo, title or id is present, so some fields may still be
            // empty. Unlike GRChannelUiMapper, channelPharmaId comes from its own field and
            // communityID is always 0.
            ChannelUiModel(
                channelPharmaId = from.channelPharmaId ?: 0,
                channelId = from.channelId ?: 0,
                isSubscribed = from.channelIsSubscribed ?: 0,
                subscribeButtonVisibility = from.channelSubscribedButtonFlag ?: 0,
                channelBanner = BackgroundUiModel(image = from.channelBanner),
                channelDescription = TextUiModel(title = from.channelDescription.orEmpty()),
                channelNoOfMembers = TextUiModel(title = from.channelNoOfMembers.orEmpty()),
                channelTitle = TextUiModel(title = from.channelTitle.orEmpty()),
                channelPoweredBy = BackgroundUiModel(image = from.channelPoweredBy.orEmpty()),
                channelPoweredByLabel = TextUiModel(title = from.channelPoweredByLabel.orEmpty()),
                channelPoweredByName = TextUiModel(title = from.channelPoweredName.orEmpty()),
                channelLogo = BackgroundUiModel(image = from.channelLogo),
                channelSafeUrl = BackgroundUiModel(image = from.channelSafeUrl.orEmpty()),
                isSubscribedText = TextUiModel(localizationManager.getString("K591")),
                isNotSubscribedText = TextUiModel(localizationManager.getString("K947")),
                channelSponsorFooterText = TextUiModel(from.channelSponsorFooterText.orEmpty()),
                channelTncUrl = from.channelTncUrl.orEmpty(),
                communityID = 0
            )
        } else {
            // With no logo, title or id, the model carries no channel block at all.
            null
        }

        // Handler
        val handlerDataModel = from.handler
        // The handler is mapped only when the data has one; otherwise the value stays null.
        val handlerUiModel: HandlerUiModel? =
            handlerDataModel?.let { handlerUiMapper.convert(it) }

        // Mask mapper

        val contentVisibilityModel =
            from.contentVisibilityDisplay?.let {
                // Created only when contentVisibilityDisplay is non-null. The title and message
                // are copied even when they are null.
                GRContentVisibilityDataModel(
                    display = it,
                    title = from.contentVisibilityVerifyTitle,
                    message = from.contentVisibilityVerifyMsg
                )
            }

        // Receives the raw handler data, not the mapped handlerUiModel. The visibility model
        // passed in may be null.
        val maskedUiModel = MaskMapperV2.map(contentVisibilityModel, from.handler, localizationManager)


        // The banner carries both the remote image and a placeholder drawable. cmePoints is ""
        // when totalPointsScore is null, postType is taken from the first media item only, and the
        // module count is shown only when its text is non-empty.
        return GRCmeUIModel(
            courseId = from.courseId,
            courseName = TextUiModel(from.courseName.orEmpty()),
            banner = BackgroundUiModel(
                image = from.bannerUrl,
                res = com.qualetro.feature.composite.R.drawable.ic_cme_certificate_placeholder_square_v2_0
            ),
            poweredByLogo = BackgroundUiModel(image = from.accreditationUrl),
            poweredByName = TextUiModel(from.accreditatedAccreditation.orEmpty()),
            specialityName = TextUiModel(tagModel.toString()),
            tagLink = cmeHashTags.orEmpty(),
            bookmarkButtonText = TextUiModel(bookmarkText),
            bookmarkButtonDrawable = BackgroundUiModel(
                res = if (isCmeBookmarked) {
                    // Matches the label choice above, so the bookmark text and icon always switch
                    // together.
                    com.qualetro.atomdesign.component.R.drawable.ic_bookmarked_v_2_0
                } else {
                    com.qualetro.atomdesign.component.R.drawable.ic_bookmark_2_0
                }
            ),
            downloadState = cmeDownloadTypeDownloaded,
            downloadButtonText = TextUiModel(downloadBtnTitle),
            shareButtonText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.SHARE_BUTTON)),
            followPublisherText = TextUiModel(localizationManager.getLocaleString(GRHomeFeedLocalEnums.CHANNEL_FOLLOW)),

            cmePoints = TextUiModel(from.totalPointsScore?.toString().orEmpty()),
            cmeLabel = TextUiModel(localizationManager.getString("K240")),

            numberOfUsers = TextUiModel(from.numberOfUser.orEmpty()),

            isBookmarked = isCmeBookmarked,
            isLocked = from.isLocked(),
            resourceUrl = from.resourceUrl,
            attemptedAndExpiryDate = TextUiModel(expiryDes),
            score = from.score,
            postType = from.mediaList?.firstOrNull()?.fileType,
            moduleCountVisibility = from.moduleCount.isNullOrEmpty().not(),
            moduleCountText = TextUiModel(from.moduleCount.orEmpty()),
            handler = handlerUiModel,
            maskUiModel = maskedUiModel,
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            entityCode = from.entityCode
        )
    }
}
