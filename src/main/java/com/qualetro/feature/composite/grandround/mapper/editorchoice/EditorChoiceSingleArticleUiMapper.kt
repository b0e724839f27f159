/*
 * Turns one editor's-choice article record into the article card model used when it is the only
 * product in the list. It follows the same steps as EditorChoiceArticleUiMapper but produces
 * GREditorChoiceSingleArticleUiModel. convert takes speciality and hashtag from
 * getSpecialityDetail, formats the date through DateTimeUtils, builds the counters line with
 * getLikeViewsText and adds a mask only when the channel has a content visibility.
 */
package com.qualetro.feature.composite.grandround.mapper.editorchoice

import com.qualetro.data.core.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.model.EcProductsItemDataModel
import com.qualetro.feature.composite.grandround.mapper.MaskedUiMapper
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceSingleArticleUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.util.DateTimeUtils
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.replaceStaticTextWithDynamicNumber
import javax.inject.Inject

class EditorChoiceSingleArticleUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val networkUrlProvider: NetworkUrlProvider,
    private val maskedUiMapper: MaskedUiMapper
) :
    Mapper<EcProductsItemDataModel, GREditorChoiceSingleArticleUiModel> {

    /**
     * Leaves out any counter whose text is null and joins two present texts with a middle dot. For
     * example, 1 like and 40 views give the singular likes text and the plural views text, and no
     * counters give empty text.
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
        // Null and zero both give null without a lookup, so the safe-call replacement is skipped
        // and the caller hides that counter.
        return when (count) {
            null -> null
            0 -> null
            1 -> localizationManager.getString(singularKey)
            else -> localizationManager.getString(pluralKey)
        }?.replaceStaticTextWithDynamicNumber(count, "|#X#|")
    }


    override fun convert(from: EcProductsItemDataModel): GREditorChoiceSingleArticleUiModel {
        // The first value becomes userHashTags and the second userTagLink, each turning into an
        // empty title when null.
        val (speciality, hashTag) =
            from.categories.getSpecialityDetail(
                R.string.analytic_screen_grand_round,
                from.id.toString(),
                networkUrlProvider.feedHashTagUrl
            )
        // Counters default to 0 here, so getLocalizedText's null branch is never reached from
        // convert. A missing id becomes 0 and a missing header becomes empty text.
        return GREditorChoiceSingleArticleUiModel(
            id = from.id ?: 0,
            headerTitle = (from.ecProductHeaderText ?: "").toTextUiModel(),
            articleTitle = from.title,
            bannerImageUrl = from.banner,
            publicationName = from.publicationProfileName?.toTextUiModel(),
            publicationDate = DateTimeUtils.getTimeGeneric(from.publishDate, localizationManager)
                .toTextUiModel(),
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
