/*
 * Builds image request options for the profile picture, using the ALL disk cache strategy and no
 * animation.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

private fun userProfileRequestOptions(model: GRProductFeedUiModel): (RequestOptionsBuilder) -> Unit
{
    return { options ->
        model.userProfilePic.res?.let {
            options.placeholder(it)
            options.error(it)
        }
        options.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
        options.dontAnimate()
    }
}
