/*
 * Is a single shared image-request configuration for channel images: it sets the same channel
 * placeholder drawable for the loading and error states and uses the ALL disk cache strategy.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.R
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object GRChannelImageRequestOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(R.drawable.ic_placeholder_channel)
        requestOptions.error(R.drawable.ic_placeholder_channel)
        requestOptions.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
    }
}
