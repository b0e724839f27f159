/*
 * Image request settings for channel images: the channel placeholder drawable is shown while
 * loading and on error, with the ALL disk cache strategy.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal val ChannelRequestOptions: RequestOptionsBuilder.() -> Unit = {
    placeholder(com.qualetro.feature.core.R.drawable.ic_placeholder_channel)
    error(com.qualetro.feature.core.R.drawable.ic_placeholder_channel)
    diskCacheStrategy(ImageDiskCacheStrategy.ALL)
}
