package com.qualetro.feature.composite.grandround.model

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.HandlerUiModel

/**
 * Aggregates Channel and Handler profile data models for presentation layer
 */
data class ChannelProfileViewDataModel(
    val channelModel: ChannelUiModel? = null,         // Channel profile model
    val handlerModel: HandlerUiModel? = null,         // Handler profile model
    val separator: SeparatorVisibility? = null
)
