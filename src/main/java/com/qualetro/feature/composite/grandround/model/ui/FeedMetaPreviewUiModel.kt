/*
 * Immutable data holder whose fields are all nullable, mixing TextUiModel values with three URL
 * fields typed BackgroundUiModel, so any part may be absent.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel

data class FeedMetaPreviewUiModel(
    val meta: TextUiModel?,
    val title: TextUiModel?,
    val url: TextUiModel?,
    val description: TextUiModel?,
    val imageUrl: BackgroundUiModel?,
    val canonicalUrl: BackgroundUiModel?,
    val pageUrl: BackgroundUiModel?,
    val video: TextUiModel?,
    val videoIframe: TextUiModel?
)
