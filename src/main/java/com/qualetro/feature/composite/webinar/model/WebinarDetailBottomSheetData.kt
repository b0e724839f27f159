package com.qualetro.feature.composite.webinar.model

import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.feature.composite.webinar.adapters.model.TopicCoveredItemUiModel

import java.io.Serializable

/**
 * Data class to pass webinar details to bottom sheet
 */
data class WebinarDetailBottomSheetData(
    val webinarData: WebinarDetailDataModel?,
    val topicsTitle: String,
    val topicsList: List<TopicCoveredItemUiModel>
) : Serializable
