/*
 * Picks the drawable shown when a preview's image load fails, based on media type, and acts as the
 * (RequestOptionsBuilder) -> Unit given to the loader's options.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class TwoImagesImageOnePlaceholder(
    private val model: GRMediaPreviewUiModel?,
) : (RequestOptionsBuilder) -> Unit {

    override fun invoke(options: RequestOptionsBuilder) {
        options.error(
            when (model?.type) {
                GRMediaType.VIDEO, GRMediaType.AUDIO -> {
                    R.drawable.bg_webinar_doctalks_placeholder_v1_5
                }

                else -> {
                    R.drawable.image_placeholder_v2_0
                }
            },
        )
    }
}
