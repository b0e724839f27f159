package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.composite.dxfeed.source.SourceObject

/**
 * Title and url are required; id, icon and count may be missing.
 */
data class DxFeedSourceUiModel(
    val sourceId: Long?,
    val sourceIcon: String?,
    val title: String,
    val url: String,
    val count: Long?
) {
    // A missing id or count becomes the text "null".
    fun toSourceObject(): SourceObject = SourceObject(
        sourceId.toString(),
        count.toString(),
        url,
        title,
        sourceIcon
    )
}
