package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/**
 * Uses the profile picture's resource, if any, as placeholder and error image.
 */
class ProfilePicRequestOptions(private val model: GRProductFeedUiModel) :
    (RequestOptionsBuilder) -> Unit {
    override fun invoke(options: RequestOptionsBuilder) {
        model.userProfilePic.res?.let { res ->
            options.placeholder(res)
            options.error(res)
        }
    }
}
