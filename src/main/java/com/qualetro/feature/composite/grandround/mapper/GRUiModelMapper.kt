/*
 * Turns a nullable grand-round data model into its UI model, and null input gives null. Each
 * section keeps its product type and highlight text. Each of its products gets its section's
 * header drawable and is converted by GRProductsUiModelMapper; webinar items also take the
 * section's highlight.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRMixListUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRUIModel
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.extensions.toProductTypeDrawable
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.view.delegator.base.model.EmptyDelegateModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * If the product mapper returns null, an EmptyDelegateModel takes its place, so each product still
 * gives one entry.
 */
class GRUiModelMapper @Inject constructor(private val grProductsUiModelMapper: GRProductsUiModelMapper) :
    Mapper<GRDataModel?, GRUIModel?> {
    override fun convert(from: GRDataModel?): GRUIModel? {
        // A null section becomes a model with null fields rather than being dropped, so the output
        // list has the same size as the input list.
        return from?.let {
            GRUIModel(offset = from.offset,
                list = from.list?.map { from1 ->
                    GRMixListUiModel(
                        productType = from1?.productType,
                        textHighLight = from1?.textHighLight,
                        products = from1?.products?.let { list ->
                            list.let { listDataModel ->
                                from1.let { model ->
                                    listDataModel.map { dataModel ->
                                        // Each product header shows the drawable of its section's product type
                                        val grProductType = model.productType.toGrProductType()
                                        val drawableRes = grProductType.toProductTypeDrawable()
                                        // The drawable is written back onto the input product
                                        // before conversion so the product mapper sees it; this
                                        // changes the caller's model, and null headers stay null.
                                        dataModel.headers = dataModel.headers?.copy(headerImageDrawable = drawableRes)
                                        (grProductsUiModelMapper.convert(dataModel) ?: EmptyDelegateModel())
                                            .let { model1 ->
                                                if (model1 is WebinarListItemUiModel) {
                                                    // Other delegate models pass through unchanged.
                                                    model1.copy(textHighlight = from1.textHighLight)
                                                } else model1
                                            }
                                    }
                                }
                            }
                        })
                })
        }
    }
}
