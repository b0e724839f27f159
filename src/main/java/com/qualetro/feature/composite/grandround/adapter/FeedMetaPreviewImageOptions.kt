/*
 * Sets a meta preview's image resource as both the placeholder and the error image of a load
 * request; with no imageUrl or no res, the options stay unchanged.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class FeedMetaPreviewImageOptions(
    private val meta: FeedMetaPreviewUiModel,
) {
    operator fun invoke(options: RequestOptionsBuilder) {
        meta.imageUrl?.res?.let {
            options.placeholder(it)
            options.error(it)
        }
    }
}
