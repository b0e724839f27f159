/*
 * Image request options for channel pictures: one channel placeholder drawable shows while loading
 * and on failure.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal val ChannelPlaceholderOptions: RequestOptionsBuilder.() -> Unit = {
    placeholder(R.drawable.ic_placeholder_channel)
    error(R.drawable.ic_placeholder_channel)
}
