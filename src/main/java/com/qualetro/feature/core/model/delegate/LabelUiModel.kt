/*
 * Bundles a form's display texts: its title, accept and reject labels, and pop-up text.
 */
package com.qualetro.feature.core.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel

data class LabelUiModel(
    var accept: TextUiModel,
    var reject: TextUiModel,
    var formTitle: TextUiModel,
    var popUpTitle: TextUiModel,
    var popUpDescription: TextUiModel
)
