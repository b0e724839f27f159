/*
 * Image-request option lambda that applies one fixed drawable id as both the error and the
 * placeholder image.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class LoadImageOptions(private val randomDefaultImage: Int) : (RequestOptionsBuilder) -> Unit {

    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.run {
            // Both calls get the same id, so a failed load looks the same as a pending one.
            error(randomDefaultImage)
            placeholder(randomDefaultImage)
        }
    }
}
