package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/**
 * Configures request options for a single-image feed item with the image placeholder.
 */
internal val ImagePlaceholderFallbackOptions: (RequestOptionsBuilder) -> Unit = {
    it.error(R.drawable.image_placeholder_v2_0)
}
