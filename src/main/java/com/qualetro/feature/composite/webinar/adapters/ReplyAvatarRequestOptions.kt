/*
 * Sets up an image request so the default avatar drawable is shown during loading and again if the
 * load fails.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.atomdesign.component.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

private object ReplyAvatarRequestOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(options: RequestOptionsBuilder) {
        options.placeholder(R.drawable.default_avatar)
        options.error(R.drawable.default_avatar)
    }
}
