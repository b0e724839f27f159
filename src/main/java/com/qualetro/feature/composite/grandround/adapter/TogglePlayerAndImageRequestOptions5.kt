/*
 * Sets both the placeholder and the error drawable of an image request to the webinar placeholder
 * and applies the ALL disk cache strategy.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object TogglePlayerAndImageRequestOptions5 : (RequestOptionsBuilder) -> Unit {
    override fun invoke(it: RequestOptionsBuilder) {
        // Calls mutate the given builder in place and return nothing, matching the
        // (RequestOptionsBuilder) -> Unit type.
        it.placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        it.error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        it.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
    }
}
