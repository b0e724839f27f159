/*
 * Maps a doctalk list data model to its UI model, one section per doctalks entry, keeping each
 * section's key and name. Every list item becomes a nested UI model. GRDocTalkDataModel items are
 * converted by the injected GRDocTalkUiMapper and tagged with their position and the doctalk
 * speciality screen type. Any other item gives an empty nested list.
 */
package com.qualetro.feature.composite.doctalk.mapper


import com.qualetro.domain.composite.doctalk.model.DoctalkListDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.mapper.GRDocTalkUiMapper
import com.qualetro.feature.composite.grandround.model.ui.doctalk.DoctalkListUIModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel
import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarRecordsItemBaseUIModel
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

class DoctalkListUIModelMapper @Inject constructor(
    private val grDoctalkUiMapper: GRDocTalkUiMapper,
) :
    Mapper<DoctalkListDataModel, DoctalkListUIModel> {
    override fun convert(from: DoctalkListDataModel): DoctalkListUIModel {
        return DoctalkListUIModel(doctalks = from.doctalks.map {
            WebinarRecordsItemBaseUIModel(
                sectionKey = it.sectionKey,
                sectionName = it.sectionName,
                list = it.list.mapIndexed { index, model ->
                    GrDocTalkNestedUiModel(
                        "",
                        (model as? GRDocTalkDataModel)?.let {
                            // index is the item's position within its own section, so numbering
                            // restarts at 0 in each section; for example, the third item of any
                            // section gets 2.
                            listOf(
                                grDoctalkUiMapper.convert(it).copy(listingProductItemIndex = index, screenType = ScreenType.DOCTALK_SPECIALITY)
                            )
                        } ?: emptyList()
                    )
                }
            )
        }.toMutableList())
    }

}
