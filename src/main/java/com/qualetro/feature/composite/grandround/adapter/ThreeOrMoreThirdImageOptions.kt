/*
 * Configures loading of the third tile in a preview with three or more items. It picks a
 * media-type-specific error drawable and enables full disk caching, adding no transform or corner
 * rounding.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class ThreeOrMoreThirdImageOptions(private val model: GRMediaPreviewUiModel?) : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        // Audio and video items share the webinar background on error. Every other type, and a
        // missing model, gets image_placeholder_v2_0.
        val errorDrawable = if (model?.type == GRMediaType.VIDEO || model?.type == GRMediaType.AUDIO) {
            R.drawable.bg_webinar_doctalks_placeholder_v1_5
        } else {
            R.drawable.image_placeholder_v2_0
        }
        requestOptions.error(errorDrawable)
        requestOptions.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
    }
}
