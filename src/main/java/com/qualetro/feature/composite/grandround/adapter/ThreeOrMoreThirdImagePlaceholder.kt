package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/**
 * Configures the error placeholder image for the third thumbnail in a three-or-more grid layout.
 * The placeholder adjusts depending on whether the item is a video or audio type.
 */
internal class ThreeOrMoreThirdImagePlaceholder(private val model: GRMediaPreviewUiModel?) :
    (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        // This drawable appears only when the load fails. Video and audio get the webinar
        // placeholder, while other types and a null model fall back to the image placeholder.
        requestOptions.error(
            if (model?.type == GRMediaType.VIDEO || model?.type == GRMediaType.AUDIO)
                R.drawable.bg_webinar_doctalks_placeholder_v1_5
            else R.drawable.image_placeholder_v2_0
        )
    }
}
