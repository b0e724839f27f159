/*
 * Holds one media entry for display: the original, main and thumbnail BackgroundUiModel values and
 * the name are required, while type, id, dimensions and duration may be null and default to null.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel

data class GRCommunityMediaListUiModel(
    val mediaTimeDuration: Int? = null,
    val mediaOriginalUrl: BackgroundUiModel,
    val mediaType: String? = null,
    val mediaHeight: Int? = null,
    val mediaId: Int? = null,
    val mediaName: TextUiModel,
    val mediaWidth: Int? = null,
    val mediaUrl: BackgroundUiModel,
    val mediaThumbnail: BackgroundUiModel
)
