/*
 * Builds one section item for the CME all-tab screen from a list data model. Each entry goes
 * through the product UI mapper, the list is cut to the page size, and a localized view-all label
 * and section flags are attached.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.feature.composite.cme.model.CmeAllTabListUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

class CmeAllTabListUiMapper @Inject constructor(
    private val cmeListProductUiMapper: CmeListProductUiMapper,
    private val localizationManager: LocalizationManager
) : Mapper<CmeListDataModel, DelegateAdapterItem> {

    override fun convert(from: CmeListDataModel): DelegateAdapterItem {
        // With pageSize 3 and five entries, three products are kept and isViewAll is true. A null
        // pageSize counts as 0, so no products are kept.
        val items = from.list.map {item->
            cmeListProductUiMapper.convert(item).apply {
                // A single entry is never marked as an 80 percent card, while two or more entries
                // mark every card.
                is80PercentCard = if (from.list.size <= 1) false else true
            }
        }.take(from.pageSize?:0)

        return CmeAllTabListUiModel(
            title = TextUiModel(from.title),
            viewAllText = TextUiModel(localizationManager.getLocaleString(CMELocaleEnum.VIEW_ALL)),
            isViewAll = from.list.size > (from.pageSize?:0),
            isBackground = from.section == "INPROGRESS",
            productList = items,
            identifier = from.section,
            pageSize = from.pageSize,
            status =from.status,
            isForDetailPage = from.isForDetailPage
        )
    }
}
