package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/**
 * Configures request options using the webinar placeholder artwork.
 */
internal val BgWebinarPlaceholderOptions: (RequestOptionsBuilder) -> Unit = {
    it.error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
}
