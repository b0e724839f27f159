/*
 * Option block for channel images: the channel placeholder shows while loading and on error, and
 * disk caching uses the ALL strategy.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.R
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal val ChannelRequestOptions: RequestOptionsBuilder.() -> Unit = {
    placeholder(R.drawable.ic_placeholder_channel)
    error(R.drawable.ic_placeholder_channel)
    diskCacheStrategy(ImageDiskCacheStrategy.ALL)
}
