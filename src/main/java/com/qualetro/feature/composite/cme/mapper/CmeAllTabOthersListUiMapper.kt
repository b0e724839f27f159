/*
 * Wraps a CME list data model in a single delegate model for the all tab's other-list section,
 * converting each entry through the product UI mapper in source order.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.feature.composite.cme.model.CmeAllTabOtherListDelegateUiModel
import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

class CmeAllTabOthersListUiMapper @Inject constructor(
    private val cmeListProductUiMapper: CmeListProductUiMapper
) : Mapper<CmeListDataModel, CmeAllTabOtherListDelegateUiModel> {

    override fun convert(from: CmeListDataModel): CmeAllTabOtherListDelegateUiModel {
        val cmeOthersUiModelList = mutableListOf<CmeListProductUiModel>()
        // No page-size cut is applied here, so every entry is kept.
        for (item in from.list) {
            cmeOthersUiModelList += cmeListProductUiMapper.convert(item)
        }

        return CmeAllTabOtherListDelegateUiModel(
            cmeOthersUiModelList
        )
    }

}
