/*
 * Acts as a request-options function handed to the image loader; invoking it sets only the error
 * drawable and nothing else on the builder.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Error placeholder for the three-or-more images layout, chosen by the first item's media type. */
internal class ThreeOrMoreImagesPlaceholder(
    private val imageUrlOneModel: GRMediaPreviewUiModel?,
) : (RequestOptionsBuilder) -> Unit {
    override fun invoke(builder: RequestOptionsBuilder) {
        // A null model or null type falls to the else branch, as does any type besides video and
        // audio.
        val resId = when (imageUrlOneModel?.type) {
            // For example, a VIDEO first item gets the webinar placeholder, while a DOCUMENT one
            // gets image_placeholder_v2_0.
            GRMediaType.VIDEO, GRMediaType.AUDIO -> R.drawable.bg_webinar_doctalks_placeholder_v1_5
            else -> R.drawable.image_placeholder_v2_0
        }
        builder.error(resId)
    }
}
