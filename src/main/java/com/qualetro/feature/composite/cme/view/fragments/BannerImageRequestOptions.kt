/*
 * Sets the banner model's resource as both the error and the placeholder image for a load request;
 * with no banner or resource, neither option is set.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

private class BannerImageRequestOptions(
    private val model: CmeDetailUiModel
) : Function1<RequestOptionsBuilder, Unit> {

    override fun invoke(options: RequestOptionsBuilder) {
        model.bannerImage?.res?.let { options.error(it) }
        model.bannerImage?.res?.let { options.placeholder(it) }
    }
}
