/*
 * Supplies image request options for a meta preview, using its own image resource as both
 * placeholder and error image.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal fun metaPreviewRequestOptions(
    meta: FeedMetaPreviewUiModel
): RequestOptionsBuilder.() -> Unit = {
    meta.imageUrl?.res?.let {
        // With no imageUrl or res, the builder is left unchanged.
        placeholder(it)
        error(it)
    }
}
