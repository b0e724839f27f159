/*
 * Sets the error drawable on an image request for the first item of a two-image layout. The caller
 * applies it by passing its RequestOptionsBuilder to invoke.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/**
 * Configures the error placeholder for the first item in a two-image layout.
 */
internal class TwoImagesFirstErrorPlaceholder(private val model: GRMediaPreviewUiModel?) :
    (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        // Video and audio get the webinar placeholder. Any other type, or a null model, gets the
        // generic image placeholder.
        requestOptions.error(
            if (model?.type == GRMediaType.VIDEO || model?.type == GRMediaType.AUDIO)
                R.drawable.bg_webinar_doctalks_placeholder_v1_5
            else R.drawable.image_placeholder_v2_0
        )
    }
}
