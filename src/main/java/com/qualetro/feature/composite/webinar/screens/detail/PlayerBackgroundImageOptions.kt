/*
 * Image request options that only set the default webinar drawable as placeholder, the same body
 * as PlayerBackgroundImageFallbackOptions.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

object PlayerBackgroundImageOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(R.drawable.webinar_deafult_2_0)
    }
}
