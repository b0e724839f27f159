/*
 * Image request options for video thumbnails that set one drawable as both the placeholder and the
 * error image.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/**
 * As a singleton object, this same function instance can be passed to every image load.
 */
internal object VideoPlaceholderOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(options: RequestOptionsBuilder) {
        options.placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        options.error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
    }
}
