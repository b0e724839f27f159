package com.qualetro.feature.composite.cme.mapper

import com.qualetro.domain.composite.purple.model.TopicDataModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.model.TopicCoveredDelegateUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * The input topics are never read. The output always holds the same seven entries with fixed
 * English labels.
 */
class TopicCoveredUiMapper@Inject constructor(

):Mapper<List<TopicDataModel>,TopicCoveredDelegateUiModel> {
    override fun convert(from: List<TopicDataModel>): TopicCoveredDelegateUiModel {
        // Identifiers "1" to "7" follow list order, and no entry starts selected.
        val topicsUiModel=listOf(
            FilterItemUiModel(
                identifier = "1",
                title = TextUiModel(
                    text = "Health"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                identifier = "2",
                title = TextUiModel(
                    text = "Science"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                identifier = "3",
                title = TextUiModel(
                    text = "Technology"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                identifier = "4",
                title = TextUiModel(
                    text = "Education"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                identifier = "5",
                title = TextUiModel(
                    text = "SportsDADEDEQDEQDQDQE"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                identifier = "6",
                title = TextUiModel(
                    text = "SportsdqwdE"
                ),
                isSelected = false
            ),
            FilterItemUiModel(
                identifier ="7",
                title = TextUiModel(
                    text = "Sports"
                ),
                isSelected = false
            )
        )
        // View-all is shown from five items up, so with the fixed seven entries it is always true.
        // The title and view-all text are literal rather than localized.
        return TopicCoveredDelegateUiModel(
            title = TextUiModel(
                text = "Topics Covered"
            ),
            viewAll = TextUiModel(
                text = "View All"
            ),
            showViewAll = topicsUiModel.size>=5,
            items = topicsUiModel
        )
    }
}
