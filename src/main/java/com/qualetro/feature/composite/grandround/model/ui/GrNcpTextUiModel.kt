/*
 * Holds a template's text slots as TextUiModel values, each null unless a caller supplies it.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel

data class GrNcpTextUiModel(
    val bannerHeaderText: TextUiModel? = null,
    val extraText: TextUiModel? = null,
    val playCount: TextUiModel? = null,
    val playerCount: TextUiModel? = null,
    val productButtonText: TextUiModel? = null
)
