/*
 * Configures image request options for a meta-preview image: an optional placeholder and error
 * resource, full disk caching and no animation.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class MetaPreviewRequestOptions(
    private val meta: FeedMetaPreviewUiModel
) : (RequestOptionsBuilder) -> Unit {

    override fun invoke(requestOptions: RequestOptionsBuilder) {
        // When imageUrl or res is null, no placeholder or error image is set. Otherwise the same
        // resource is used for both.
        meta.imageUrl?.res?.toInt()?.let {
            with(requestOptions) {
                placeholder(it)
                error(it)
            }
        }
        // These two settings are applied whether or not a resource was found.
        with(requestOptions) {
            diskCacheStrategy(ImageDiskCacheStrategy.ALL)
            dontAnimate()
        }
    }
}
