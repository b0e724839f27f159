/*
 * Holds a nullable integer display value with verification title and message texts; toString
 * prints all three.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel

data class HCFContentVisibilityUIModel(
    val display: Int?,
    val verifyMsg: TextUiModel?,
    val verifyTitle: TextUiModel?,
) {

    override fun toString(): String = "HCFContentVisibilityUIModel(display=$display, verifyMsg=$verifyMsg, verifyTitle=$verifyTitle)"
}
