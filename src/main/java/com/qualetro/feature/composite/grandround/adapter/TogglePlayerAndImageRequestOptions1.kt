/*
 * Configures an image request with the webinar placeholder drawable for both the loading and the
 * error state, and sets the ALL disk cache strategy.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object TogglePlayerAndImageRequestOptions1 : (RequestOptionsBuilder) -> Unit {
    override fun invoke(builder: RequestOptionsBuilder) {
        builder.placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        // Because the error drawable is the placeholder, a failed load looks the same as one still
        // in progress.
        builder.error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        builder.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
    }
}
