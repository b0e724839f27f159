/*
 * Sets the same drawable as both the loading placeholder and the error image on an image request;
 * being an object, one stateless instance is shared.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object ImagePlaceholderOptionsAlt : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        requestOptions.error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
    }
}
