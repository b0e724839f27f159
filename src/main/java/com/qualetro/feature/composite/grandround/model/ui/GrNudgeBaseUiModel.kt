/*
 * Groups the text, visibility, background and navigation settings of a nudge card as an immutable
 * data class, so instances compare and copy field by field, with no id or adapter identity.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.navigation.constants.TargetType

data class GrNudgeBaseUiModel(
    val title: TextUiModel,
    val description: TextUiModel,
    val buttonText: TextUiModel,
    val buttonVisibility: Boolean,
    val backgroundVisibility: Boolean,
    val backgroundDrawable: BackgroundUiModel,
    val thumbBackgroundDrawable: BackgroundUiModel,
    val largeImageToggle: Boolean,
    val hasIdentifier: Boolean,
    val targetType: TargetType
)
