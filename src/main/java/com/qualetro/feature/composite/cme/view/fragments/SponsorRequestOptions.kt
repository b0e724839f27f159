/*
 * Sets the sponsor background's resource as both the error and the placeholder image; a null model
 * or resource leaves the options unchanged.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder
import com.qualetro.feature.core.model.base.BackgroundUiModel

private class SponsorRequestOptions(
    private val model: BackgroundUiModel?
) : Function1<RequestOptionsBuilder, Unit> {

    override fun invoke(options: RequestOptionsBuilder) {
        model?.res?.let { options.error(it) }
        model?.res?.let { options.placeholder(it) }
    }
}
