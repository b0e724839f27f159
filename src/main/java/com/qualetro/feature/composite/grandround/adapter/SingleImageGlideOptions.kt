package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Options for loading the single image by URL when no bitmap was delivered. */
internal class SingleImageGlideOptions(private val cornerPx: Int) : (RequestOptionsBuilder) -> Unit {
    /**
     * Applied when SingleImageBitmapCallback gets a null bitmap, so a failed URL load still ends
     * on the error drawable.
     */
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.fitCenterWithRoundedCorners(cornerPx)
        requestOptions.error(R.drawable.image_placeholder_v2_0)
        requestOptions.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
    }
}
