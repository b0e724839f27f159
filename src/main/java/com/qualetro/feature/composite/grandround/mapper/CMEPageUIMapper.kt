/*
 * Builds the CME page screen model from a CMEListDataModel by handing the tab list, course items
 * and vault block to three injected mappers and adding the two header texts.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.CMEListDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.feature.composite.grandround.model.ui.CmePageUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRFilterUiModel
import com.qualetro.feature.composite.grandround.model.ui.MyVaultPointUIModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrCmeNestedUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CMEPageUIMapper @Inject constructor(
    private val cmeModelMapper: GRCmeUiMapper, private val cmeFilterMapper: CmeFilterUiMapper,
    private val cmeVaultMapper: CMEVaultUIMapper
):
    Mapper<CMEListDataModel, CmePageUIModel> {
    override fun convert(from: CMEListDataModel): CmePageUIModel {
        val list = mutableListOf<GRFilterUiModel>()
        with(cmeFilterMapper) {
            // Selection is recomputed here: only the tab whose index equals cmeTabSelectedPosition
            // is selected, so position 1 with three tabs gives false, true, false, and an
            // out-of-range position selects none.
            convert(from.cmeTabList).forEachIndexed { index, filerList->
                list.add(filerList.copy(isSelected = index == from.cmeTabSelectedPosition))
            }
        }
        // Items that are not GRCmeDataModel are dropped, and each kept course is wrapped alone in
        // its own nested model with an empty title; a null list becomes an empty list.
        val remarksList = from.list?.mapNotNull { cmeDataModel->
            if (cmeDataModel is GRCmeDataModel) GrCmeNestedUiModel("", listOf(cmeModelMapper.convert(cmeDataModel))) else null
        }
        return CmePageUIModel(list, from.cmeTabSelectedPosition, from.offset,
            remarksList?: emptyList(), from.myVault?.let { cmeVaultMapper.convert(it) }, TextUiModel(from.offlineHeader?: ""), TextUiModel(from.onlineHeader?: ""))
    }

}
