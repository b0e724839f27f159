package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Sets the webinar / doctalks placeholder as the error drawable. */
internal object WebinarPlaceholderOptions : (RequestOptionsBuilder) -> Unit {
    /**
     * Sets only the error drawable. No loading placeholder is configured.
     */
    override fun invoke(builder: RequestOptionsBuilder) {
        builder.error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
    }
}
