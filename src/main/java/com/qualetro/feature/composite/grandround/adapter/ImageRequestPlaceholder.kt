/*
 * A reusable singleton that sets the article placeholder drawable on an image request's options.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

object ImageRequestPlaceholder : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(com.qualetro.atomdesign.theme.R.drawable.ic_article_placeholder_v1_5)
    }
}
