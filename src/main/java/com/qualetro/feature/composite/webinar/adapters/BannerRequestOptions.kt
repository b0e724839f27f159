/*
 * Image request setup for the webinar banner: the same default drawable is shown while loading and
 * when loading fails.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object BannerRequestOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.error(R.drawable.webinar_deafult_2_0)
        requestOptions.placeholder(R.drawable.webinar_deafult_2_0)
    }
}
