/*
 * Supplies the error drawable for an image request, chosen from the media type of the given
 * preview.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

class TwoImagesPlaceholderOptions(private val imageUrlTwoModel: GRMediaPreviewUiModel?) :
    Function1<RequestOptionsBuilder, Unit> {
    override fun invoke(it: RequestOptionsBuilder) {
        // VIDEO and AUDIO share the webinar placeholder; a null model or any other type, such as
        // DOCUMENT, gets the generic image placeholder.
        it.error(
            when (imageUrlTwoModel?.type) {
                GRMediaType.VIDEO, GRMediaType.AUDIO -> R.drawable.bg_webinar_doctalks_placeholder_v1_5
                else -> R.drawable.image_placeholder_v2_0
            }
        )
    }
}
