/*
 * Turns one editor-choice product item into the single-case card UI model. Missing values fall
 * back to defaults such as id 0 and empty text. Fixed labels are read from LocalizationManager.
 * The mask model comes from MaskedUiMapper, but only when the channel has a content visibility
 * value. Two private helpers build the like/comment summary line and pick the banner image.
 */
package com.qualetro.feature.composite.grandround.mapper.editorchoice

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.EcProductsItemDataModel
import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.feature.composite.grandround.mapper.MaskedUiMapper
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceSingleCaseUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class EditorChoiceSingleCaseUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val maskedUiMapper: MaskedUiMapper,
) : Mapper<EcProductsItemDataModel, GREditorChoiceSingleCaseUiModel> {
    override fun convert(from: EcProductsItemDataModel): GREditorChoiceSingleCaseUiModel {
        // Profile fields are read through ecUserProfile with safe calls, so a null profile leaves
        // the image and designation null, the name empty and isToShowUserProfile false. The
        // designation uses only the first speciality, and the name prefers fullName over
        // firstName.
        return GREditorChoiceSingleCaseUiModel(
            id = from.feedId ?: 0,
            headerTitle = (from.ecProductHeaderText ?: "").toTextUiModel(),
            likes = from.totalLike,
            commentCount = from.totalComments,
            userProfileImage = from.ecUserProfile?.profilePic,
            userDesignation = from.ecUserProfile?.specialities?.getOrNull(0)?.specialityName?.toTextUiModel(),
            userProfileName = TextUiModel(from.ecUserProfile?.fullName ?: from.ecUserProfile?.firstName ?: ""),
            bannerImageUrl = getBannerImage(from.mediaList),
            description = from.content?.toTextUiModel(),
            likeCommentText = getLikeCommentText(
                from.totalLike,
                from.totalComments,
                localizationManager
            ),
            contentViewMoreText = localizationManager.getString("K194").toTextUiModel(),
            userProfile = from.ecUserProfile,
            isToShowUserProfile = from.ecUserProfile != null,
            maskUiModel =  from.channel?.contentVisibility?.let { maskedUiMapper.convert(it) }
        )
    }

    /**
     * Builds the summary line from two optional counts. Each count uses one label key when it is 1
     * and another key otherwise, and a null or 0 count drops that part. For example, 1 like and 5
     * comments gives "1 " plus the K492 text, a middle dot, then "5 " plus the K196 text.
     */
    private fun getLikeCommentText(
        totalLike: Int?,
        totalComments: Int?,
        localizationManager: LocalizationManager,
    ): String {
        val likeCount = totalLike?.let {
            when (it) {
                0 -> null
                1 -> "$it ${localizationManager.getString("K492")}"
                else -> "$it ${localizationManager.getString("K195")}"
            }
        }
        val commentCount = totalComments?.let {
            when (it) {
                0 -> null
                1 -> "$it ${localizationManager.getString("K495")}"
                else -> "$it ${localizationManager.getString("K196")}"
            }
        }

        // The middle dot separator appears only when both parts exist, and no parts gives an empty
        // string.
        return when {
            likeCount != null && commentCount != null -> "$likeCount \u00b7 $commentCount"
            likeCount != null -> likeCount
            commentCount != null -> commentCount
            else -> ""
        }
    }

    /**
     * Only the first media item is used: its fileUrl when that is non-empty, else its previewUrl.
     * A null or empty list, or a missing previewUrl in the fallback, ends as an empty string
     * through orEmpty.
     */
    private fun getBannerImage(mediaList: List<GRMediaDataModel>?): String = mediaList
        ?.getOrNull(0)
        ?.run { fileUrl?.takeIf { it.isNotEmpty() } ?: previewUrl }
        .orEmpty()
}
