package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/**
 * Request options that use the webinar placeholder drawable as both placeholder and error image.
 */
internal object PlaceholderRequestOptions : Function1<RequestOptionsBuilder, Unit> {
    /**
     * Both slots use one drawable, so a failed load looks the same as a load in progress.
     */
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
        requestOptions.error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
    }
}
