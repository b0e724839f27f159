/*
 * Converts each entry of a CME list data model with the completed-item mapper and returns the
 * results as a mutable list of adapter items in the same order.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

class CmeCompletedListUiMapper @Inject constructor(
  private val cmeCompletedItemUiMapper: CmeCompletedItemUiMapper
): Mapper<CmeListDataModel,List<DelegateAdapterItem>> {
    override fun convert(from: CmeListDataModel): List<DelegateAdapterItem> {
        // Empty input gives an empty list.
        val mergedList  = mutableListOf<DelegateAdapterItem>()
       val item =  from.list.map {
            cmeCompletedItemUiMapper.convert(it)
        }
        mergedList.addAll(item)
        return mergedList
    }


}
