package com.qualetro.feature.composite.grandround.model.ui

import androidx.compose.runtime.internal.StabilityInferred

/**
 * contentVisibility may be null, so callers must handle a channel without visibility settings.
 */
@StabilityInferred(parameters = 0)
data class HCFChannelUIModel(
    val contentVisibility: HCFContentVisibilityUIModel?,
) {

    override fun toString(): String = "HCFChannelUIModel(contentVisibility=$contentVisibility)"
}
