/*
 * Singleton image-request option for channel images that sets the channel placeholder drawable.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object ChannelImageOptions : Function1<RequestOptionsBuilder, Unit> {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(com.qualetro.feature.core.R.drawable.ic_placeholder_channel)
        // The same drawable is used on error, so a failed load looks the same as a pending one.
        requestOptions.error(com.qualetro.feature.core.R.drawable.ic_placeholder_channel)
    }
}
