package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Options for the single image: rounded fit-center, image placeholder on error, full disk cache. */
internal class SingleImageFallbackGlideOptions(private val cornerPx: Int) : (RequestOptionsBuilder) -> Unit {
    /**
     * Mutates the passed builder in place and returns nothing; the error drawable is the image
     * placeholder, not the media placeholder.
     */
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.fitCenterWithRoundedCorners(cornerPx)
        requestOptions.error(R.drawable.image_placeholder_v2_0)
        requestOptions.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
    }
}
