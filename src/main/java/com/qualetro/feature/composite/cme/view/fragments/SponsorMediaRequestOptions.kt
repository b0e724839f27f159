/*
 * Configures an image request so that, when the model has a resource, that resource serves as both
 * the placeholder and the error image. With a null model or a null resource, nothing is set.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder
import com.qualetro.feature.core.model.base.BackgroundUiModel

private class SponsorMediaRequestOptions(
    private val model: BackgroundUiModel?,
) : Function1<RequestOptionsBuilder, Unit> {
    override fun invoke(options: RequestOptionsBuilder) {
        model?.res?.let(options::error)
        model?.res?.let(options::placeholder)
    }
}
