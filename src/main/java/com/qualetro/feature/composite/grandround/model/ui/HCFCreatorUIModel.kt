/*
 * Holds a creator's nullable image, label and name, the image as a background model and the others
 * as text.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel

data class HCFCreatorUIModel(
    val image: BackgroundUiModel?,
    val label: TextUiModel?,
    val name: TextUiModel?,
) {

    override fun toString(): String = "HCFCreatorUIModel(image=$image, label=$label, name=$name)"
}
