/*
 * Holds a progress percentage, a total and a duration text.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel

data class HCFTimeUIModel(
    val progressPercent: Int,
    val total: Int,
    val timeDuration: TextUiModel
)
