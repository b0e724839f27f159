/*
 * Holds a badge's nullable background, enabled value and text; toString prints each of the three
 * properties by name.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel

data class HCFBadgeUIModel(
    val backgroundColor: BackgroundUiModel?,
    val enabled: String?,
    val text: TextUiModel?,
) {

    override fun toString(): String = "HCFBadgeUIModel(backgroundColor=$backgroundColor, enabled=$enabled, text=$text)"
}
