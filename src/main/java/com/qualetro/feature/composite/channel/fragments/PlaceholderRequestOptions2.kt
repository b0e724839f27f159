/*
 * Sets the same placeholder drawable on the request builder as the other two placeholder option
 * objects, and nothing more.
 */
package com.qualetro.feature.composite.channel.fragments

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object PlaceholderRequestOptions2 : (RequestOptionsBuilder) -> Unit {
    override fun invoke(it: RequestOptionsBuilder) {
        it.placeholder(R.drawable.image_placeholder_v2_0)
    }
}
