/*
 * Request options lambda that shows one webinar placeholder drawable during loading and after
 * failure, and caches results with the ALL disk strategy.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

private object PlaceholderRequestOptions7 : ((RequestOptionsBuilder) -> Unit) {
    override fun invoke(req: RequestOptionsBuilder) {
        req.placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        // Error falls back to the placeholder drawable, so failures show no distinct image.
        req.error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        req.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
    }
}
