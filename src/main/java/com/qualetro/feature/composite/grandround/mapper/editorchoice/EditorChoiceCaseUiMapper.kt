/*
 * Turns one editor's-choice feed record into the case card model used when several products are
 * shown together. convert copies the record's content, counters and author profile, picks a banner
 * with getBannerImage and builds a likes-and-comments line with getLikeCommentText. A mask model
 * is added only when the channel has a content visibility.
 */
package com.qualetro.feature.composite.grandround.mapper.editorchoice

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.obfuscated.StringConcat
import com.qualetro.domain.composite.grandround.model.EcProductsItemDataModel
import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.feature.composite.grandround.mapper.MaskedUiMapper
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceCaseUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class EditorChoiceCaseUiMapper @Inject constructor(
        private val localizationManager: LocalizationManager,
        private val maskedUiMapper: MaskedUiMapper
) : Mapper<EcProductsItemDataModel, GREditorChoiceCaseUiModel> {
    /**
     * A null or empty list, or a first item with neither URL, gives an empty string. Otherwise the
     * first item's fileUrl is used, and previewUrl only when fileUrl is null or empty.
     */
    private fun getBannerImage(mediaList: List<GRMediaDataModel>?): String {
        return if (mediaList?.isEmpty() == true)
            ""
        else mediaList?.get(0)?.let {
            val url = it.fileUrl
            val thumb = if (url.isNullOrEmpty()) it.previewUrl else it.fileUrl
            thumb
        } ?: ""
    }

    /**
     * Uses the manager passed in, not the field. A counter that is null or zero is left out. A
     * count of 1 takes the singular label and any other count the plural, and the count, a space
     * and the label go to UtilityDispatcher.concatIntAndStrings.
     */
    private fun getLikeCommentText(
            totalLike: Int?,
            totalComments: Int?,
            localizationManager: LocalizationManager,
    ): String {
        val comment = totalComments?.let {
            when (it) {
                0 -> null
                1 -> UtilityDispatcher.concatIntAndStrings(it,
                        " ", localizationManager.getString("K495"))
                else -> UtilityDispatcher.concatIntAndStrings(it,
                        " ", localizationManager.getString("K196"))
            }
        }
        val like = totalLike?.let {
            when (it) {
                0 -> null
                1 -> UtilityDispatcher.concatIntAndStrings(it,
                        " ", localizationManager.getString("K492"))
                else -> UtilityDispatcher.concatIntAndStrings(it,
                        " ", localizationManager.getString("K195"))
            }
        }
        // When both texts exist they go to StringConcat.concatThree in likes, separator, comments
        // order. Otherwise the one that exists is returned, so 0 likes and null comments give an
        // empty string.
        return if (like != null && comment != null)
            StringConcat.concatThree(like, " · ", comment)
        else like ?: comment ?: ""
    }
    override fun convert(from: EcProductsItemDataModel): GREditorChoiceCaseUiModel {
        // The id comes from feedId, not id, and defaults to 0. The name falls back from fullName
        // to firstName to empty. isToShowUserProfile is true exactly when a profile is present.
        return GREditorChoiceCaseUiModel(
                id = from.feedId ?: 0,
                headerTitle = (from.ecProductHeaderText?:"").toTextUiModel(),
                bannerImageUrl = getBannerImage(from.mediaList),
                description = from.content?.toTextUiModel(),
                commentCount = from.totalComments,
                likes = from.totalLike,
                userProfileName = TextUiModel(title = from.ecUserProfile?.fullName ?: from.ecUserProfile?.firstName ?: ""),
                userDesignation = from.ecUserProfile?.specialities?.firstOrNull()?.specialityName?.toTextUiModel(),
                userProfileImage = from.ecUserProfile?.profilePic,
                likeCommentText = getLikeCommentText(from.totalLike, from.totalComments, localizationManager),
                contentViewMoreText = localizationManager.getString("K194").toTextUiModel(),
                userProfile = from.ecUserProfile,
                isToShowUserProfile = from.ecUserProfile != null,
                maskUiModel = from.channel?.contentVisibility?.let(maskedUiMapper::convert),
        )
    }

}
