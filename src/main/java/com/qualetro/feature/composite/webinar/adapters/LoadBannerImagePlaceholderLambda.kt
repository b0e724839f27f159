/*
 * Sets the default webinar drawable as both the loading placeholder and the error image for a
 * banner request. Being a private object, it has a single shared instance that only this file can
 * reach.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Placeholder and error drawable for the webinar banner image. */
private object LoadBannerImagePlaceholderLambda : (RequestOptionsBuilder) -> Unit {

    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.apply {
            this.placeholder(com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0)
            this.error(com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0)

        }
    }
}
