/*
 * Turns one editor's-choice product record into the article card model used when several products
 * are shown together. convert gets the speciality label and hashtag link from getSpecialityDetail
 * and formats the publish date through DateTimeUtils. It builds the likes-and-views line with
 * getLikeViewsText, which calls getLocalizedText once per counter. A mask model is added only when
 * the record's channel has a content visibility, which MaskedUiMapper converts.
 */
package com.qualetro.feature.composite.grandround.mapper.editorchoice

import com.qualetro.data.core.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.model.EcProductsItemDataModel
import com.qualetro.feature.composite.grandround.mapper.MaskedUiMapper
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceArticleUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.util.DateTimeUtils
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.replaceStaticTextWithDynamicNumber
import javax.inject.Inject

class EditorChoiceArticleUiMapper @Inject constructor(
        private val localizationManager: LocalizationManager,
        private val networkUrlProvider: NetworkUrlProvider,
        private val maskedUiMapper: MaskedUiMapper,
): Mapper<EcProductsItemDataModel, GREditorChoiceArticleUiModel> {

    /**
     * Joins up to two counter texts with a middle dot and leaves out any counter that
     * getLocalizedText returned as null. For example, 3 likes and 0 views give only the plural
     * likes text with 3 filled in, and two zero counters give an empty text.
     */
    private fun getLikeViewsText(
            likesCount: Int?,
            totalViews: Int?
    ): TextUiModel {
        val likesText = getLocalizedText(likesCount, "K493", "K278")
        val viewsText = getLocalizedText(totalViews, "K494", "K279")
        return when {
            likesText != null && viewsText != null -> "$likesText · $viewsText".toTextUiModel()
            likesText != null -> likesText.toTextUiModel()
            viewsText != null -> viewsText.toTextUiModel()
            else -> "".toTextUiModel()
        }
    }

    // Picks the singular or plural text and puts the count in place of its number placeholder
    private fun getLocalizedText(
            count: Int?,
            singularKey: String,
            pluralKey: String
    ): String? {
        // Null and zero both return null before any lookup, so the placeholder replacement after
        // the safe call runs only for counts of one or more.
        return when (count) {
            null -> null
            0 -> null
            1 -> localizationManager.getString(singularKey)
            else -> localizationManager.getString(pluralKey)
        }?.replaceStaticTextWithDynamicNumber(count, "|#X#|")
    }

    override fun convert(from: EcProductsItemDataModel): GREditorChoiceArticleUiModel {
        // speciality feeds userHashTags and hashTag feeds userTagLink, and a null value for either
        // becomes an empty title.
        val (speciality, hashTag) =
                from.categories.getSpecialityDetail(
                        R.string.analytic_screen_grand_round,
                        from.id.toString(),
                        networkUrlProvider.feedHashTagUrl
                )
        // Missing counters become 0 before getLikeViewsText, so a missing count is hidden the same
        // way as a zero. A missing id becomes 0 and a missing header becomes empty text.
        return GREditorChoiceArticleUiModel(
                id = from.id ?: 0,
                headerTitle = (from.ecProductHeaderText?: "").toTextUiModel(),
                articleTitle = from.title,
                bannerImageUrl = from.banner,
                publicationName = from.publicationProfileName?.toTextUiModel(),
                publicationDate = DateTimeUtils.getTimeGeneric(from.publishDate,localizationManager).toTextUiModel(),
                userTagLink = TextUiModel(title = hashTag ?: ""),
                userHashTags = TextUiModel(title = speciality ?: ""),
                likesAndViewsText = getLikeViewsText(
                        likesCount = from.likeCount ?: 0,
                        totalViews = from.totalViews ?: 0
                ),
                safeUrl = from.urlSafe,
                maskUiModel = from.channel?.contentVisibility?.let(maskedUiMapper::convert),
        )
    }

}
