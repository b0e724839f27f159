/*
 * Image-request option lambda that uses the model's resource as both the error and the placeholder
 * image.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder
import com.qualetro.feature.core.model.base.BackgroundUiModel

internal class LoadImageLogoOptions(private val imageUrl : BackgroundUiModel?) : (RequestOptionsBuilder) -> Unit {

    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.run {
            // If the model or its `res` is null, neither call runs and the builder is left
            // unchanged.
            imageUrl?.res?.let { error(it) }
            imageUrl?.res?.let { placeholder(it) }
        }
    }
}
