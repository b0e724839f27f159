/*
 * Applied to an image request builder, it sets the default webinar drawable as the placeholder for
 * the player background image.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

object PlayerBackgroundImageFallbackOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(R.drawable.webinar_deafult_2_0)
    }
}
