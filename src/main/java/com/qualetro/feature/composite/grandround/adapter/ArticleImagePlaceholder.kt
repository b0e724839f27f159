/*
 * Singleton image-request option that sets the article placeholder drawable on the given
 * RequestOptionsBuilder.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal object ArticleImagePlaceholder : Function1<RequestOptionsBuilder, Unit> {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(com.qualetro.atomdesign.theme.R.drawable.ic_article_placeholder_v1_5)
    }
}
