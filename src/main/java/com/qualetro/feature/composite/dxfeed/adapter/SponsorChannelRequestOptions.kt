/*
 * Configures image requests for sponsor channel avatars so the default avatar shows both while
 * loading and when loading fails.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.atomdesign.component.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object SponsorChannelRequestOptions : (RequestOptionsBuilder) -> Unit {

    override fun invoke(builder: RequestOptionsBuilder) {
        builder.placeholder(R.drawable.ic_default_avatar_2_0)
        builder.error(R.drawable.ic_default_avatar_2_0)
    }
}
