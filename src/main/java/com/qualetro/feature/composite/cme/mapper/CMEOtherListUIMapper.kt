/*
 * Turns each entry of a CME list data model into an adapter item through the product UI mapper,
 * keeping the source order.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

class CMEOtherListUIMapper @Inject constructor(
    private val cmeListProductUIMapper: CmeListProductUiMapper
): Mapper<CmeListDataModel,List<DelegateAdapterItem>>{

    override fun convert(from: CmeListDataModel): List<DelegateAdapterItem> {
      // An empty source list gives an empty result.
      return  from.list.map {
            cmeListProductUIMapper.convert(it)
        }
    }
}
