/*
 * Image request options for channel images that show the same channel placeholder drawable both
 * while loading and when loading fails.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.core.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object ChannelPlaceholderOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(o: RequestOptionsBuilder) { o.placeholder(R.drawable.ic_placeholder_channel); o.error(R.drawable.ic_placeholder_channel) }
}
