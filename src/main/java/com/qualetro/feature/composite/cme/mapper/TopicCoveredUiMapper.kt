/*
 * Builds the "Topics Covered" section model from seven topic chips defined in the code. Each chip
 * has a string id from "1" to "7" and isSelected false. The section title and view-all text are
 * literal strings rather than localized lookups, and the view-all flag is derived from the chip
 * count.
 */
package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.purple.model.TopicDataModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.model.TopicCoveredDelegateUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class TopicCoveredUiMapper@Inject constructor(

):Mapper<List<TopicDataModel>,TopicCoveredDelegateUiModel> {
    override fun convert(from: List<TopicDataModel>): TopicCoveredDelegateUiModel {
        // The ids are strings, matching the FilterItemUiModel id type that FilterUiMapper also
        // fills from tab identifiers. Every chip starts unselected.
        val topicsUiModel=listOf(
            FilterItemUiModel(
                id = "1",
                title = TextUiModel(
                    title = "Health"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                id = "2",
                title = TextUiModel(
                    title = "Science"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                id = "3",
                title = TextUiModel(
                    title = "Technology"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                id = "4",
                title = TextUiModel(
                    title = "Education"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                id = "5",
                title = TextUiModel(
                    title = "SportsDADEDEQDEQDQDQE"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                id = "6",
                title = TextUiModel(
                    title = "SportsdqwdE"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                id ="7",
                title = TextUiModel(
                    title = "Sports"
                ),
                isSelected = false
            )
        )
        // isViewAll becomes true once there are five or more chips. With the seven here, 7 >= 5
        // makes it true, while a list of four would set it false.
        return TopicCoveredDelegateUiModel(
            title = TextUiModel(
                title = "Topics Covered"
            ),
            viewAllText = TextUiModel(
                title = "View All"
            ),
            isViewAll = topicsUiModel.size>=5,
            productList = topicsUiModel
        )
    }
}
