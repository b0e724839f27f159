package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.mychat.ui.profile_nudge.core.model.TextUiModel

/**
 * Wraps one TextUiModel, which can be replaced in place.
 */
data class ValueUiModel(var text: TextUiModel)
