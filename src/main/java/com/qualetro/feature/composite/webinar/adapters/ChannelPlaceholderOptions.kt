/*
 * Image request setup for the channel image: the channel placeholder drawable is shown while
 * loading and when loading fails.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.core.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object ChannelPlaceholderOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(R.drawable.ic_placeholder_channel)
        requestOptions.error(R.drawable.ic_placeholder_channel)
    }
}
