/*
 * Sets the model's profile picture resource as both the placeholder and the error image of an
 * image request.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class UserProfilePicRequestOptions(
    private val model: GRProductFeedUiModel,
) : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        // If res is null, no placeholder or error image is set.
        model.userProfilePic.res?.toInt()?.let {
            requestOptions.placeholder(it)
            requestOptions.error(it)
        }
    }
}
