/*
 * Configures an image request so the default avatar drawable shows both while the image loads and
 * if loading fails.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.atomdesign.component.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

private object CommentAvatarRequestOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(options: RequestOptionsBuilder) {
        options.placeholder(R.drawable.default_avatar)
        options.error(R.drawable.default_avatar)
    }
}
