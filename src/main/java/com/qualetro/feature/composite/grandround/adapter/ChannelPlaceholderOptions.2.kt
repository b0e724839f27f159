/*
 * Sets channel image requests to show the core channel placeholder drawable while loading and when
 * the load fails.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object ChannelPlaceholderOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(R.drawable.ic_placeholder_channel)
        requestOptions.error(R.drawable.ic_placeholder_channel)
    }
}
