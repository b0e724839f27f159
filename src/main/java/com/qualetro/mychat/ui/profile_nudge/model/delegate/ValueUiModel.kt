/*
 * Wraps a single TextUiModel so it can serve as a field value.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel

data class ValueUiModel(var text: TextUiModel)
