/*
 * Picks a card mapper for each editor's-choice product by its product type and by whether the
 * input holds exactly one product, so a lone product gets the single-item models.
 */
package com.qualetro.feature.composite.grandround.mapper.editorchoice

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.EcProductsItemDataModel
import com.qualetro.feature.core.model.delegate.type.GREditorChoiceProductBaseUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class EditorChoiceProductsDelegateItemMapper @Inject constructor(
    private val editorChoiceArticleUiMapper: EditorChoiceArticleUiMapper,
    private val editorChoiceCaseUiMapper: EditorChoiceCaseUiMapper,
    private val grEditorChoiceSingleArticleUiMapper: EditorChoiceSingleArticleUiMapper,
    private val grEditorChoiceSingleCaseUiMapper: EditorChoiceSingleCaseUiMapper,
) : Mapper<List<EcProductsItemDataModel>, List<GREditorChoiceProductBaseUiModel>> {
    override fun convert(from: List<EcProductsItemDataModel>): List<GREditorChoiceProductBaseUiModel> {
        if (from.isEmpty()) return emptyList()

        // This is decided on the input size, not on how many items survive. A list with one feed
        // and one unknown type still sends the feed to the multi-item case mapper.
        val isSingleItem = from.size == 1

        // Any product type other than FEED or ARTICLE is dropped by mapNotNull, so the result can
        // be shorter than the input.
        return from.mapNotNull { product ->
            when (product.productType) {
                GRProductType.FEED.id -> {
                    if (isSingleItem) grEditorChoiceSingleCaseUiMapper.convert(product)
                    else editorChoiceCaseUiMapper.convert(product)
                }

                GRProductType.ARTICLE.id -> {
                    if (isSingleItem) grEditorChoiceSingleArticleUiMapper.convert(product)
                    else editorChoiceArticleUiMapper.convert(product)
                }
                else -> null
            }
        }
    }
}
