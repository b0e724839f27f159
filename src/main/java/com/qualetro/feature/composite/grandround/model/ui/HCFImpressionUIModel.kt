/*
 * Pairs two nullable text models, count and text, for an impression.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel

data class HCFImpressionUIModel(
    val count: TextUiModel?,
    val text: TextUiModel?,
) {

    override fun toString(): String = "HCFImpressionUIModel(count=$count, text=$text)"
}
