package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.model.FilterUiModel
import com.qualetro.feature.composite.cme.model.FixedFilterItemUiModel
import com.qualetro.feature.composite.webinar.model.WebinarSpecialityListFilterModel
import com.qualetro.feature.composite.webinar.model.WebinarTypeFilterModel
import com.qualetro.feature.core.model.base.TextUiModel

object WebinarFilterMapper {

    /**
     * A null type filter gives null rather than an empty filter. Heading id 1 and id
     * "webinar_speakers" set this group apart from the specialities group. Each item keeps its own
     * selection state.
     */
    fun mapWebinarTypeFilterToFilterUiModel(webinarTypeFilter: WebinarTypeFilterModel?): FilterUiModel? {
        return webinarTypeFilter?.let {
            FilterUiModel(
                id = "webinar_speakers",
                filterList = it.filterList.map { filterItem ->
                    FilterItemUiModel(
                        id = filterItem.id,
                        title = TextUiModel(filterItem.title),
                        isSelected = filterItem.isSelected
                    )
                },
                fixedFilter = FixedFilterItemUiModel(1, TextUiModel("Speakers"))
            )
        }

    }

    /**
     * Same shape as the speakers filter, but with heading id 2 and id "webinar_specialities". A
     * null input gives null.
     */
    fun mapWebinarSpecialityFilterToFilterUiModel(webinarSpecialityFilter: WebinarSpecialityListFilterModel?): FilterUiModel? {
        return webinarSpecialityFilter?.let {
            FilterUiModel(
                id = "webinar_specialities",
                filterList = it.filterList.map { filterItem ->
                    FilterItemUiModel(
                        id = filterItem.id,
                        title = TextUiModel(filterItem.title),
                        isSelected = filterItem.isSelected
                    )
                },
                fixedFilter = FixedFilterItemUiModel(2, TextUiModel("Specialities"))
            )
        }

    }
}
