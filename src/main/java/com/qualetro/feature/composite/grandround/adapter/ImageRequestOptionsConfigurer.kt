/*
 * Sets up image loading options for a media preview by choosing a placeholder from the media type,
 * then applying it together with a disk cache strategy to the supplied builder.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class ImageRequestOptionsConfigurer(
    private val imageModel: GRMediaPreviewUiModel
) : (RequestOptionsBuilder) -> Unit {

    override fun invoke(requestOptions: RequestOptionsBuilder) {
        // Video and audio previews share one webinar-style drawable; every other type, including
        // unknown ones, falls back to the generic image placeholder.
        val placeholderRes = when (imageModel.type) {
            GRMediaType.VIDEO, GRMediaType.AUDIO -> R.drawable.bg_webinar_doctalks_placeholder_v1_5
            else -> R.drawable.image_placeholder_v2_0
        }

        requestOptions.apply {
            placeholder(placeholderRes)
            // The same drawable is used for failed loads, so an error looks the same as a load in
            // progress.
            error(placeholderRes)
            diskCacheStrategy(ImageDiskCacheStrategy.ALL)
        }
    }
}
