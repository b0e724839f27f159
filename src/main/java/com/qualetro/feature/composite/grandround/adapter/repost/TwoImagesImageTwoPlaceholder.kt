/*
 * Supplies the error drawable for a failed preview image load, chosen by media type, as a
 * (RequestOptionsBuilder) -> Unit callable on the loader's options.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class TwoImagesImageTwoPlaceholder(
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
