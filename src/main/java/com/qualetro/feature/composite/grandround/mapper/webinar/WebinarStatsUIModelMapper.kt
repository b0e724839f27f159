/*
 * Converts webinar stats items into UI models for display. A null list stays null and an empty
 * list stays empty. Each item's watch line is built by prefixing its watch time with a localized
 * label from LocalizationManager.
 */
package com.qualetro.feature.composite.grandround.mapper.webinar

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.webinar.WebinarStatsItemDataModel
import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarStatsUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/*
 ***************************************************
 *    @Description   Mapper to convert domain layer model to UI layer model
 ***************************************************
 */
class WebinarStatsUIModelMapper @Inject constructor(private val localizationManager: LocalizationManager) :
    Mapper<List<WebinarStatsItemDataModel>?, List<WebinarStatsUiModel>?> {

    override fun convert(from: List<WebinarStatsItemDataModel>?): List<WebinarStatsUiModel>? {
        // Item order is kept, one UI model per data item.
        return from?.map {
            WebinarStatsUiModel(
                textTitle = TextUiModel(it.textTitle?:""),
                textSubtitle = TextUiModel(it.textSubtitle?:""),
                watchText = TextUiModel(localizationManager.getString("K1419") + " " +(it.textWatchTime?:"")),
                imageUrl = BackgroundUiModel(it.imageUrl),
                targetId = it.targetId,
                targetType = it.targetType,
                targetUrl = BackgroundUiModel(it.targetUrl),
            )
        }
    }

}
