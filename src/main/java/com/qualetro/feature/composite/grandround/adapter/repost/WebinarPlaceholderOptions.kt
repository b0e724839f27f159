/*
 * Image request options that set the webinar placeholder drawable on a RequestOptionsBuilder.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

val webinarPlaceHolderOptions: RequestOptionsBuilder.() -> Unit = {
    placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
}
