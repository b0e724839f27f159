/*
 * Pairs a value's display text with a nullable code.
 */
package com.qualetro.feature.core.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel

data class ValueUiModel(
    var text: TextUiModel,
    var code: String?
)
