/*
 * Sets the channel placeholder drawable as both the loading placeholder and the error image for
 * the sponsor channel logo request. The object is private, so only code in this file can use it.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Placeholder and error drawable for the sponsor channel logo. */
private object InflateSponsorChannelPlaceholderLambda : (RequestOptionsBuilder) -> Unit {

    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.apply {
            this.placeholder(com.qualetro.feature.core.R.drawable.ic_placeholder_channel)
            this.error(com.qualetro.feature.core.R.drawable.ic_placeholder_channel)
        }
    }
}
