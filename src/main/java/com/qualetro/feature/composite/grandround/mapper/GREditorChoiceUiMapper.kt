package com.qualetro.feature.composite.grandround.mapper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class GREditorChoiceUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val networkUrlProvider: NetworkUrlProvider,
    private val gradientDrawableCacheManager: GradientDrawableCacheManager,
    private val editorChoiceProductsDelegateItemMapper: EditorChoiceProductsDelegateItemMapper
) : Mapper<GREditorChoiceDataModel, GREditorChoiceUiModel> {
    override fun convert(from: GREditorChoiceDataModel): GREditorChoiceUiModel {
        // Of the speciality detail, the first component fills the hashtag title and the second
        // fills the hashtag description.
        val spec = from.specialities.getSpecialityDetail(
            screen = R.string.analytic_screen_grand_round,
            gritemId = from.productTypeId.toString(),
            hashTagUrl = networkUrlProvider.feedHashTagUrl
        )
        // ecProducts?.size != 1 is also true when the list is null. Share and the product CTA
        // therefore show for a null list or any size but one. The divider shows only for exactly
        // one product. The solid header colour has a resource fallback. The header-to-white
        // gradient parses the same colour without one, and it comes from the drawable cache.
        return GREditorChoiceUiModel(
            itemId = from.productTypeId ?: 0,
            ecHeaderText = TextUiModel(title = from.ecHeaderHighLightText ?: "Editor's Choice"),
            ecHeaderIconRight = BackgroundUiModel(image = from.ecHeaderImageIcon),
            ecHeaderImageRightGR = BackgroundUiModel(image = from.ecHeaderImageRightGR),
            ecTitleText = TextUiModel(title = from.title ?: ""),
            ecDescText = TextUiModel(title = from.description ?: ""),
            ecHashTagText = TextUiModel(title = localizationManager.getString("K194")),
            ecHashTagDescText = TextUiModel(title = spec.component2() ?: ""),
            ecHashTagTitle = TextUiModel(title = spec.component1() ?: ""),
            ecProfileNameText = TextUiModel(title = from.ecUserProfileDataModel?.fullName ?: ""),
            ecSpecialityText = (from.designation ?: "").toTextUiModel(),
            ecDateTimeText = DateTimeUtils.getTimeGeneric(
                publishedDate = from.dateOfCreation,
                localizationManager = localizationManager
            ).toTextUiModel(),
            ecProfileImage = from.ecUserProfileDataModel?.profilePic,
            ecProductsDelegateItem = editorChoiceProductsDelegateItemMapper.convert(
                from.ecProducts ?: emptyList()
            ).filterIsInstance<DelegateAdapterItem>(),
            productCtaText = localizationManager.getString("K104").toTextUiModel(),
            shareVisibility = from.ecProducts?.size != 1,
            productCtaVisibility = from.ecProducts?.size != 1,
            bookmarkText = if (from.isBookmarked.toBoolean()) {
                // The label, icon and isBookmarked all read the same isBookmarked flag, so they
                // always agree.
                localizationManager.getString("K541").toTextUiModel()
            } else {
                localizationManager.getString("K540").toTextUiModel()
            },
            // Set bookmarked icon
            bookmarkIcon = if (from.isBookmarked.toBoolean()) {
                // The filled icon marks an item that is already bookmarked.
                BackgroundUiModel(res = com.qualetro.atomdesign.component.R.drawable.ic_bookmarked_v_2_0)
            } else {
                BackgroundUiModel(res = com.qualetro.atomdesign.component.R.drawable.ic_bookmark_2_0)
            },
            dividerVisibility = from.ecProducts?.size == 1,
            ecUserId = from.ecUserProfileDataModel?.customId,
            isBookmarked = from.isBookmarked.toBoolean(),
            ecHeaderColor = from.ecHeaderColor.parseColor(
                com.qualetro.feature.composite.R.color.editor_choice_gradient_start
            ),
            gradientDrawable = gradientDrawableCacheManager.getDrawable(
                colors = arrayOf(
                    from.ecHeaderColor.parseColor(),
                    Color.WHITE
                ),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = 0f
            ),
            algoCode = from.metaDataResponse?.algo,
            typeCode = from.metaDataResponse?.type,
            entityCode = from.entityCode
        )
    }
}
