/*
 * Sets one drawable as both the loading placeholder and the error image on whatever image request
 * options builder it is handed.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/**
 * Configures the placeholder and error drawable for DocTalk images.
 */
internal object ImageOptionsInitializer : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.apply {
            placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
            error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        }
    }
}
