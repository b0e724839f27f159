/*
 * Holds a single TextUiModel message in an immutable data class with value equality.
 */
package com.qualetro.feature.composite.grandround.model.ui.bottomsheet

import com.qualetro.feature.core.model.base.TextUiModel

data class EditHealthCardUiModel(
    val message: TextUiModel
)
