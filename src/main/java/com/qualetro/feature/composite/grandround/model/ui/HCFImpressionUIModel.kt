package com.qualetro.feature.composite.grandround.model.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.qualetro.feature.core.model.base.TextUiModel

/**
 * count is a TextUiModel rather than a numeric type; both fields may be null.
 */
@StabilityInferred(parameters = 0)
data class HCFImpressionUIModel(
    val count: TextUiModel?,
    val text: TextUiModel?,
) {

    override fun toString(): String = "HCFImpressionUIModel(count=$count, text=$text)"
}
