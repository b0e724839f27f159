package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Options for the single image: rounded fit-center, media placeholder on error, full disk cache. */
internal class SingleImageBgGlideOptions(private val cornerPx: Int) : (RequestOptionsBuilder) -> Unit {
    /**
     * Matches the other single-image options except on error, where it uses the media placeholder
     * that the grid options pick for VIDEO and AUDIO.
     */
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.fitCenterWithRoundedCorners(cornerPx)
        requestOptions.error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        requestOptions.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
    }
}
