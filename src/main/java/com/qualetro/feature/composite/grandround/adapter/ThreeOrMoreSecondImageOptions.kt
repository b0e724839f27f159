/*
 * Builds request options for the second tile of a preview with three or more items. The error
 * drawable depends on the model's media type, and disk caching is set to ALL; no resize or
 * rounding is applied.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class ThreeOrMoreSecondImageOptions(private val model: GRMediaPreviewUiModel?) : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        // With a null model, both comparisons are false, so the plain image placeholder is used.
        // Only VIDEO and AUDIO switch to the webinar background.
        val errorDrawable = if (model?.type == GRMediaType.VIDEO || model?.type == GRMediaType.AUDIO) {
            R.drawable.bg_webinar_doctalks_placeholder_v1_5
        } else {
            R.drawable.image_placeholder_v2_0
        }
        requestOptions.error(errorDrawable)
        requestOptions.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
    }
}
