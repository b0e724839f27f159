/*
 * Builds the editor's-choice card model for the grand-round feed from its data model. First it
 * resolves the tag link and hashtags from the specialities, using the grand-round analytics screen
 * name, the product type id and the feed hashtag URL. The nested products are turned into adapter
 * items by a separate delegate mapper. One isBookmarked flag picks the bookmark text, the icon and
 * the stored state together. The product count decides between single-item layout and the view-all
 * and bookmark buttons. The header colour feeds both a parsed colour and a top-to-bottom gradient
 * fading to white.
 */
package com.qualetro.feature.composite.grandround.mapper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.qualetro.atomdesign.component.extensions.parseColor
import com.qualetro.data.core.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.model.GREditorChoiceDataModel
import com.qualetro.feature.composite.grandround.mapper.editorchoice.EditorChoiceProductsDelegateItemMapper
import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel
import com.qualetro.feature.core.cache.GradientDrawableCacheManager
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.util.DateTimeUtils
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GREditorChoiceUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val networkUrlProvider: NetworkUrlProvider,
    private val gradientDrawableCacheManager: GradientDrawableCacheManager,
    private val editorChoiceProductsDelegateItemMapper: EditorChoiceProductsDelegateItemMapper
) : Mapper<GREditorChoiceDataModel, GREditorChoiceUiModel> {
    /**
     * Null product entries are dropped, and a null list becomes empty, before the delegate mapper
     * sees them. Its output is then narrowed to DelegateAdapterItem instances, so any other type
     * it returns is silently left out of ecProducts.
     */
    override fun convert(from: GREditorChoiceDataModel): GREditorChoiceUiModel {
        // The resolved link and hashTags may each be null; both fall back to "" in the model
        // below.
        val spec = from.specialities.getSpecialityDetail(
            screenName = R.string.analytic_screen_grand_round,
            productId = from.productTypeId.toString(),
            tagUrl = networkUrlProvider.feedHashTagUrl
        )
        // The three size checks read the raw product list, including null entries. With exactly
        // one entry, isSingleItem is true and both buttons are hidden. With three entries, or a
        // null list, isSingleItem is false and both buttons show, since null != 1 holds. The
        // header colour is parsed twice: once with the gradient-start resource as fallback for
        // ecHeaderColor, and once without it as the top stop of a square-cornered gradient ending
        // in white.
        return GREditorChoiceUiModel(
            id = from.productTypeId ?: 0,
            ecHeaderHighLightText = TextUiModel(title = from.ecHeaderHighLightText ?: "Editor's Choice"),
            ecHeaderIconLeft = BackgroundUiModel(image = from.ecHeaderImageRightGR),
            ecHeaderIconRight = BackgroundUiModel(image = from.ecHeaderImageIcon),
            title = TextUiModel(title = from.title ?: ""),
            description = TextUiModel(title = from.description ?: ""),
            contentViewMoreText = TextUiModel(title = localizationManager.getString("K194")),
            userTagLink = TextUiModel(title = spec.link ?: ""),
            userHashTags = TextUiModel(title = spec.hashTags ?: ""),
            userName = TextUiModel(title = from.ecUserProfileDataModel?.fullName ?: ""),
            userDesignationAndDateCreation = (from.designation ?: "").toTextUiModel(),
            dateOfCreation = DateTimeUtils.getTimeGeneric(
                timestampParam = from.dateOfCreation,
                localizationManager = localizationManager
            ).toTextUiModel(),
            userProfileImage = from.ecUserProfileDataModel?.profilePic,
            ecProducts = editorChoiceProductsDelegateItemMapper.convert(
                from.ecProducts?.filterNotNull() ?: emptyList()
            ).filterIsInstance<DelegateAdapterItem>(),
            viewAllText = localizationManager.getString("K104").toTextUiModel(),
            isToShowBookmarkBtn = from.ecProducts?.size != 1,
            isToShowViewAllBtn = from.ecProducts?.size != 1,
            bookmarkBtnText = if (from.isBookmarked.toBoolean()) {
                // Bookmarked items get the K541 label, and unbookmarked ones get K540.
                localizationManager.getString("K541").toTextUiModel()
            } else {
                localizationManager.getString("K540").toTextUiModel()
            },
            // Set bookmarked icon
            bookmarkBtnIcon = if (from.isBookmarked.toBoolean()) {
                BackgroundUiModel(res = com.qualetro.atomdesign.component.R.drawable.ic_bookmarked_v_2_0)
            } else {
                // The unbookmarked outline icon; this branch must stay in step with the K540 label
                // chosen above.
                BackgroundUiModel(res = com.qualetro.atomdesign.component.R.drawable.ic_bookmark_2_0)
            },
            isSingleItem = from.ecProducts?.size == 1,
            customId = from.ecUserProfileDataModel?.customId,
            isBookmarked = from.isBookmarked.toBoolean(),
            ecHeaderColor = from.ecHeaderColor.parseColor(
                com.qualetro.feature.composite.R.color.editor_choice_gradient_start
            ),
            backgroundGradientDrawable = gradientDrawableCacheManager.getDrawable(
                colors = arrayOf(
                    from.ecHeaderColor.parseColor(),
                    Color.WHITE
                ),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                radius = 0f
            ),
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            entityCode = from.entityCode
        )
    }
}
