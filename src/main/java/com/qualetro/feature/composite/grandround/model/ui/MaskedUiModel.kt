/*
 * Masking state where every field defaults to false or null, so MaskedUiModel() is unmasked with
 * no text or button visible.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel

data class MaskedUiModel(
    val isMasked: Boolean = false,
    val textVisibility: Boolean = false,
    val text: TextUiModel? = null,
    val titleText: TextUiModel? = null,
    val buttonVisibility: Boolean = false
)
