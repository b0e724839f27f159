/*
 * Image loading options for channel images that show the same channel placeholder while loading
 * and when loading fails.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.core.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

object ChannelImageRequestOptions :
    (RequestOptionsBuilder) -> Unit {
    override fun invoke(option: RequestOptionsBuilder) {
        option.placeholder(R.drawable.ic_placeholder_channel)
        option.error(R.drawable.ic_placeholder_channel)
    }
}
