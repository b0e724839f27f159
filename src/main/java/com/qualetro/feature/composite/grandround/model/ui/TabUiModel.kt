/*
 * Describes one tab: its name, value and logo, plus an optional typed payload and entity type
 * strings, all defaulting to null.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel

data class TabUiModel<T>(
    val tabName: TextUiModel,
    val value: TextUiModel,
    val logo: BackgroundUiModel,
    val extraData: T? = null,
    val subEntityType: String? = null,
    val entityType: String? = null
)
