package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/**
 * Configures the error placeholder based on whether the media item is video/audio or an image.
 *
 * @param imageUrlOneModel Optional media model of the previewed item.
 */
internal class ThreeOrMorePlaceholderOptions(
    private val imageUrlOneModel: GRMediaPreviewUiModel?,
) : (RequestOptionsBuilder) -> Unit {
    override fun invoke(builder: RequestOptionsBuilder) {
        // A null model counts as neither video nor audio, so it gets the image placeholder.
        val hasMedia = imageUrlOneModel?.type == GRMediaType.VIDEO ||
            imageUrlOneModel?.type == GRMediaType.AUDIO
        // Only the error drawable is set, so this choice shows only when the load fails.
        builder.error(
            if (hasMedia) {
                R.drawable.bg_webinar_doctalks_placeholder_v1_5
            } else {
                R.drawable.image_placeholder_v2_0
            },
        )
    }
}
