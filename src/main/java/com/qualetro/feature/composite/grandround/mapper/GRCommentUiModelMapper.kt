/*
 * Turns one comment data model into the UI model for a comment row. Nulls become defaults, counts
 * are formatted through the count use case, and the tag text and icon are chosen from the two
 * expert flags. The one-argument convert passes null for both inline-card values to the
 * three-argument overload, so both entry points share one mapping. Localized strings are read from
 * the localization manager on each call.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.atomdesign.component.R
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.grandround.constants.GRFeedKind
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRAutoCommentUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRCommentUiModel
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRCommentUiModelMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val prefManager: SharedPrefManager,
    private val formatCountUseCase: FormatCountUseCase,
) : Mapper<GRCommentDataModel, GRCommentUiModel> {

    override fun convert(from: GRCommentDataModel): GRCommentUiModel {
        return convert(from, null, null)
    }

    /**
     * The inline-card feed id and entity code are copied unchanged into the UI model; nothing else
     * in the mapping depends on them.
     */
    fun convert(from: GRCommentDataModel, inlineCardFeedId: Int?, inlineCardEntityCode: String?): GRCommentUiModel {
        // A null feed kind is looked up as an empty string; only the CASES kind marks the comment
        // as a cases comment.
        val isDreFeed = GRFeedKind.from(from.feedKind ?: "") == GRFeedKind.CASES
        // A null total is formatted as 0. Each formatted count is computed once and reused for
        // both the count field and the text field of the UI model.
        val likeCount = formatCountUseCase.formatLikeCountForComment(from.totalUpvoteCount ?: 0)
        val replyCount = formatCountUseCase.formatReplyCountForComment(from.totalReplyCount ?: 0)
        // The tag is visible when either flag is set, which is the same condition under which the
        // two branches below produce non-empty text and a non-null icon.
        val isExpertComment = from.isExpert || from.isExpertSolution

        // isExpert is checked first, so a comment with both flags set gets the K923 text and
        // ic_specialist_opinion_2_0. With neither flag set, the text is empty and the icon is
        // null, which matches the hidden tag.
        val opinionText = if (from.isExpert) {
            localizationManager.getString("K923")
        } else if (from.isExpertSolution) {
            localizationManager.getString("K922")
        } else {
            ""
        }

        val opinionIcon = if (from.isExpert) {
            R.drawable.ic_specialist_opinion_2_0
        } else if (from.isExpertSolution) {
            R.drawable.ic_expert_opinion_2_0
        } else {
            null
        }

        // A null auto-comment list becomes an empty list, and each entry keeps only its id and
        // comment.
        val autoCommentUiModels = from.autoComments?.map { autoComment ->
            GRAutoCommentUiModel(
                id = autoComment.id,
                comment = autoComment.comment
            )
        } ?: emptyList()

        // A missing comment id becomes -1 and missing strings become "". The like drawable
        // switches between the filled heart and the grey icon on isUpVoted, and the read-more text
        // starts with a space before the localized label.
        return GRCommentUiModel(
            id = from.commentId ?: -1,
            commentCode = from.commentCode ?: "",
            userId = from.userCustomId ?: "",
            isCases = isDreFeed,
            isUpVoted = from.isUpVoted,
            upVoteCountText = TextUiModel(likeCount),
            upVoteText = TextUiModel(likeCount),
            replyCountText = TextUiModel(replyCount),
            replyText = TextUiModel(replyCount),
            upVoteTextDrawable = BackgroundUiModel(
                res = if (from.isUpVoted) R.drawable.ic_heart_filled_v2 else R.drawable.grey_like_2_0_icon
            ),
            userName = TextUiModel(from.userName ?: ""),
            userSpeciality = TextUiModel(from.userSpeciality ?: ""),
            userProfileImage = BackgroundUiModel(
                image = from.userProfileImage,
                res = R.drawable.ic_default_avatar_2_0
            ),
            isUserVerified = from.isVerifiedUser,
            comment = TextUiModel(from.comment ?: ""),
            commentTagVisibility = isExpertComment,
            commentLikeVisibility = true,
            commentTagText = TextUiModel(opinionText),
            commentTagDrawable = BackgroundUiModel(
                res = opinionIcon
            ),
            contentViewMoreText = TextUiModel(
                " " + localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                colorUiModel = ColorUiModel(lightRes = com.qualetro.atomdesign.theme.R.color.color_grey_500)
            ),
            autoComments = autoCommentUiModels,
            mainParentProductType = from.mainParentProductType,
            mainParentProductId = from.mainParentProductId,
            inlineCardFeedId = inlineCardFeedId,
            inlineCardEntityCode = inlineCardEntityCode
        )
    }
}
