package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Sets the default image placeholder as the error drawable. */
internal object ImagePlaceholderOptions : (RequestOptionsBuilder) -> Unit {
    /**
     * Stateless singleton, so one instance can serve every image request.
     */
    override fun invoke(builder: RequestOptionsBuilder) {
        builder.error(R.drawable.image_placeholder_v2_0)
    }
}
