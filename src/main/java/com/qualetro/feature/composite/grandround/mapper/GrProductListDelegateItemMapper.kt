/*
 * Turns a GRDataModel into adapter items. grUiModelMapper first converts the whole model, then
 * each entry of its list is wrapped in a GRDelegateItemHolder and converted by
 * grNestedDelegateItemMapper. Entries that map to null are dropped, and repeated nudges of the two
 * nudge types are kept once per id. If the first mapper returns null or no list, the result is
 * null.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.model.GRDelegateItemHolder
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeCompleteProfileUiModel
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeVerifyGenericUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GrProductListDelegateItemMapper @Inject constructor(
    private val grUiModelMapper: GRUiModelMapper,
    private val grNestedDelegateItemMapper: GRNestedDelegateItemMapper
) : Mapper<GRDataModel, List<DelegateAdapterItem>?>{

    override fun convert(from: GRDataModel): List<DelegateAdapterItem>? {
        // These sets live only for one convert call, so duplicates are removed within a single
        // result and never across calls. Null ids are tracked too.
        val nudgeVerifyGenericIds = mutableSetOf<Any?>()
        val nudgeCompleteProfileIds = mutableSetOf<Any?>()
        val response = grUiModelMapper.convert(from = from)
        val uiModels = response?.list?.let { items ->
            items.mapNotNull { dataModel ->
                grNestedDelegateItemMapper.convert(
                    GRDelegateItemHolder(
                        type = GRProductType.from(dataModel?.productType ?: GRProductType.UNKNOWN.id),
                        textHighLight = dataModel?.textHighLight ?: "",
                        items = (dataModel?.products?.let { products ->
                            products.mapNotNull { product ->
                                if (product is DelegateAdapterItem) product
                                else null
                            }
                        } ?: listOf())
                    ))
            }.filter { item ->
                // Nudges are kept only once per id; every other item is kept as is
                when (item) {
                    is GrNudgeVerifyGenericUiModel -> {
                        // Set.add returns false for an id already seen. For example, two verify
                        // nudges with id "a" keep only the first.
                        nudgeVerifyGenericIds.add(item.id())
                    }

                    is GrNudgeCompleteProfileUiModel -> {
                        nudgeCompleteProfileIds.add(item.id())
                    }

                    else -> {
                        true
                    }
                }
            }
        }

        return uiModels
    }
}
