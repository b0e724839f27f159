/*
 * Turns CME tab data into filter chips, one per tab and in the same order, each tagged as a CME
 * product with a fixed font and text color.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.atomdesign.theme.R
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.CmeTabItemDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRFilterUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CmeFilterUiMapper @Inject constructor() : Mapper<List<CmeTabItemDataModel>, List<GRFilterUiModel>> {
    override fun convert(from: List<CmeTabItemDataModel>): List<GRFilterUiModel> {
        val mutableList = mutableListOf<GRFilterUiModel>()
        from.forEach {
            mutableList.add(
                GRFilterUiModel(id = it.value, title = TextUiModel(it.name), isSelected = it.isSelected, productType = GRProductType.CME, font = R.font.manrope_medium,
                    textColor = R.color.color_primary_black)
            )
        }
        // Returns a read-only copy, and an empty input gives an empty list. The isSelected flag is
        // copied unchanged, though CMEPageUIMapper overrides it.
        return mutableList.toList()
    }

}
