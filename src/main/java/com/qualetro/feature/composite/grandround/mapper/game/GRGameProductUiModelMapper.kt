/*
 * Turns one game product data model into a list item for an adapter, choosing a single-product or
 * multiple-product UI model by a flag fixed when the mapper is created. Each call first resolves
 * localized button labels and count strings, then maps the product template, and uses the
 * template's colours to fetch two drawables from a shared cache. Those shared values are then
 * passed into whichever UI model the flag selects. Image, template and masking sub-models come
 * from injected mappers.
 */
package com.qualetro.feature.composite.grandround.mapper.game

import android.graphics.Color
import com.qualetro.obfuscated.StringConcat
import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.color
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.domain.composite.grandround.model.NcpProductDataModel
import com.qualetro.feature.composite.grandround.mapper.MaskedUiMapper
import com.qualetro.feature.composite.grandround.mapper.NcpImageUiModelMapper
import com.qualetro.feature.composite.grandround.mapper.NcpTemplateUiModelMapper
import com.qualetro.feature.composite.grandround.model.ui.game.GrGameMultipleProductUiModel
import com.qualetro.feature.composite.grandround.model.ui.game.GrGameSingleProductUiModel
import com.qualetro.feature.core.cache.GradientDrawableCacheManager
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.mapper.Mapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Dagger supplies every dependency except isSingleItem, which the caller passes through
 * Factory.create, so one instance always produces the same kind of item.
 */
class GRGameProductUiModelMapper @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted private val isSingleItem: Boolean,
    private val localizationManager: LocalizationManager,
    private val ncpTemplateUiModelMapper: NcpTemplateUiModelMapper,
    private val ncpImageUiModelMapper: NcpImageUiModelMapper,
    private val gradientDrawableCache: GradientDrawableCacheManager,
    private val maskedUiMapper: MaskedUiMapper,
) : Mapper<NcpProductDataModel, DelegateAdapterItem> {

    /**
     * Computes every shared value up front, before branching, so both item types get identical
     * labels, template and drawables for the same input.
     */
    override fun convert(from: NcpProductDataModel): DelegateAdapterItem {
        // The like button label follows the liked state, so a liked product shows the
        // LIKE_BUTTON_LIKED text rather than the default one.
        val likedLabel = localizationManager.getLocaleString(
            if (from.isLiked.toBoolean()) GRHomeFeedLocalEnums.LIKE_BUTTON_LIKED else GRHomeFeedLocalEnums.LIKE_BUTTON_DEFAULT
        )
        val commentLabel = localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_BUTTON)
        val shareLabel = localizationManager.getLocaleString(GRHomeFeedLocalEnums.SHARE_BUTTON)
        // The play count string is built from the raw count, a space and the template's play count
        // text; the template and its text are nullable, so that third piece may be null.
        val playCountStr = StringConcat.concatThree(
            from.playCount,
            " ",
            from.ncpProductTemplateDataModel?.text?.playCount
        )
        // For example, a likeCount of 1 takes LIKE_WORD_SINGULAR, while 2, and also any negative
        // value, falls to the else branch and takes LIKES_WORD_PLURAL.
        val likeCount = from.likeCount
        // The singular word is used only for a count of exactly 0 or 1
        val likeCountStr = when (likeCount == 0 || likeCount == 1) {
            true -> {
                StringConcat.concatThree(
                    likeCount,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKE_WORD_SINGULAR)
                )
            }
            else -> {
                StringConcat.concatThree(
                    likeCount,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_WORD_PLURAL)
                )
            }
        }
        val commentCount = from.commentCount
        // Mirrors the like count rule: 0 or 1 comments use COMMENT_WORD_SINGULAR, and any other
        // value uses COMMENTS_WORD_PLURAL.
        val commentCountStr = when (commentCount == 0 || commentCount == 1) {
            true -> {
                StringConcat.concatThree(
                    commentCount,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_WORD_SINGULAR)
                )
            }
            else -> {
                StringConcat.concatThree(
                    commentCount,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENTS_WORD_PLURAL)
                )
            }
        }
        // The template UI model is mapped once here, and its colours feed both drawables below as
        // well as both item types.
        val grNcpTemplateUiModel = ncpTemplateUiModelMapper.convert(from.ncpProductTemplateDataModel)
        // A stop is transparent when the template has no colour for it. The stops run top to
        // bottom in cta-then-another order.
        val gradientDrawable = gradientDrawableCache.getDrawable(
            arrayOf(
                grNcpTemplateUiModel.color?.cardCta?.lightRes ?: Color.TRANSPARENT,
                grNcpTemplateUiModel.color?.cardAnother?.lightRes ?: Color.TRANSPARENT
            ),
            GradientDrawable.Orientation.TOP_BOTTOM,
            8f
        )

        // The default colour is resolved through the application context and stands in for each
        // border colour the template leaves unset.
        val defaultColor = context.color(R.color.gradient_btn_default_color)
        val strokeColor = grNcpTemplateUiModel.color?.card?.lightRes ?: defaultColor
        // Both cache calls pass arrays or colours fixed by the template, so products sharing a
        // template request the same values from the shared cache.
        val gradientDrawableWithBorder = gradientDrawableCache.getDrawableWithBorder(
            strokeColor,
            grNcpTemplateUiModel.color?.outline?.lightRes ?: defaultColor,
            4f
        )

        // The single-product model additionally carries the liked flag, the like and comment
        // button labels, and the like and comment count strings; the multiple-product model takes
        // only the share label and play count among the texts.
        return if (isSingleItem) {
            GrGameSingleProductUiModel(
                from.arcadeId,
                from.productTypeId.toString(),
                from.productType.toString(),
                grNcpTemplateUiModel,
                TextUiModel(from.title ?: ""),
                TextUiModel(from.categoryName ?: ""),
                TextUiModel(from.sponsorName ?: ""),
                BackgroundUiModel(from.sponsorImage),
                from.isLiked.toBoolean(),
                TextUiModel(from.specialities?.firstOrNull()?.specialityName ?: ""),
                TextUiModel(likedLabel),
                TextUiModel(commentLabel),
                TextUiModel(shareLabel),
                TextUiModel(likeCountStr),
                TextUiModel(commentCountStr),
                TextUiModel(playCountStr),
                BackgroundUiModel(from.image?.banner),
                ncpImageUiModelMapper.convert(from.image),
                gradientDrawableWithBorder,
                gradientDrawable,
                from.contentVisibility?.let { maskedUiMapper.convert(it) }
            )
        } else {
            // Takes the same ordered subset of arguments as the single model, minus the like and
            // comment fields, with identical null handling.
            GrGameMultipleProductUiModel(
                from.arcadeId,
                from.productTypeId.toString(),
                from.productType.toString(),
                grNcpTemplateUiModel,
                TextUiModel(from.title ?: ""),
                TextUiModel(from.categoryName ?: ""),
                TextUiModel(from.sponsorName ?: ""),
                BackgroundUiModel(from.sponsorImage),
                TextUiModel(from.specialities?.firstOrNull()?.specialityName ?: ""),
                TextUiModel(shareLabel),
                TextUiModel(playCountStr),
                BackgroundUiModel(from.image?.banner),
                ncpImageUiModelMapper.convert(from.image),
                gradientDrawableWithBorder,
                gradientDrawable,
                from.contentVisibility?.let { maskedUiMapper.convert(it) }
            )
        }
    }

    /**
     * Assisted factory through which callers get a mapper bound to a fixed isSingleItem value.
     */
    @AssistedFactory
    interface Factory {
        fun create(isSingleItem: Boolean): GRGameProductUiModelMapper
    }
}
