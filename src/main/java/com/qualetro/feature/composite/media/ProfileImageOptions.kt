/*
 * Sets up image request options for a profile picture, using the model's picture resource as both
 * placeholder and error image.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class ProfileImageOptions(
    private val model: GRProductFeedUiModel,
) : (RequestOptionsBuilder) -> Unit {
    override fun invoke(opts: RequestOptionsBuilder) {
        // With a null res, no placeholder or error image is set, and only the ALL disk cache
        // strategy applies.
        model.userProfilePic.res?.let {
            opts.placeholder(it)
            opts.error(it)
        }
        opts.diskCacheStrategy(ImageDiskCacheStrategy.ALL)
    }
}
