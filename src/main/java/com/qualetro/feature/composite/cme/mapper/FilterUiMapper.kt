/*
 * Builds the CME filter bar from a list of tab cards. Each card becomes a removable chip with a
 * cross icon, white or seaweed-green text colours, and a background pair in which res is the
 * unselected drawable and darkRes the selected one. A fixed leading filter item and the "more"
 * label come from the localization manager.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.atomdesign.theme.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.cme.model.CmeTabCardUIModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.model.FilterUiModel
import com.qualetro.feature.composite.cme.model.FixedFilterItemUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class FilterUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    ) : Mapper<List<CmeTabCardUIModel>?, FilterUiModel> {

    override fun convert(from: List<CmeTabCardUIModel>?): FilterUiModel {
        // A null input gives an empty chip list rather than failing. The card identifier becomes
        // the chip id and its title the chip text, and input order is kept.
        val filtersList = from?.map { tabCard ->
            FilterItemUiModel(
                id = tabCard.identifier,
                title = TextUiModel(
                    title = tabCard.title,
                    colorUiModel = ColorUiModel(
                        lightRes = R.color.color_primary_white,
                        darkRes = R.color.color_seaweed_green,
                    ),
                    drawableUiModel = BackgroundUiModel(
                        res = com.qualetro.feature.composite.R.drawable.ic_cross_white_2_0
                    ),
                    backgroundUiModel = BackgroundUiModel(
                        res = com.qualetro.feature.composite.R.drawable.bg_filter_cme_unselected,
                        darkRes = com.qualetro.feature.composite.R.drawable.bg_filter_cme_selected
                    )
                ),
                )
        } ?: emptyList()

        // The model's own id stays empty and the fixed item uses id 0. The fixed label is read by
        // plain key through getString, while otherLabel goes through the enum lookup
        // getLocaleString.
        return FilterUiModel(
            id = "",
            filterList = filtersList,
            fixedFilter = FixedFilterItemUiModel(
                id = 0,
                title = TextUiModel(
                    title = localizationManager.getString("M8"),
                    backgroundUiModel = BackgroundUiModel(
                        res = com.qualetro.feature.composite.R.drawable.red_circle_2_0,
                        darkRes =  com.qualetro.feature.composite.R.drawable.filter_icon
                    )
                ),
                ),
               otherLabel = TextUiModel(title = localizationManager.getLocaleString(
                   CMELocaleEnum.CME_MORE_CME))
            )
    }
}
