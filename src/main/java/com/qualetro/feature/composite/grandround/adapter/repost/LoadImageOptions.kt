/*
 * Image-request configurer that sets one drawable resource id as both placeholder and error image,
 * so the same fallback shows while loading and on failure.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

private class LoadImageOptions(private val fallbackResId: Int) : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(fallbackResId)
        requestOptions.error(fallbackResId)
    }
}
