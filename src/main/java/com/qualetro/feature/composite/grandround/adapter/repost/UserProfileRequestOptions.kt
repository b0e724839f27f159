/*
 * Configures image loading for the author's avatar. When the profile picture has a res value, it
 * is converted to Int and used as both placeholder and error image; with a null res the builder is
 * left unchanged.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class UserProfileRequestOptions(private val model: GRProductRepostUiModel) : (RequestOptionsBuilder) -> Unit {
    override fun invoke(builder: RequestOptionsBuilder) {
        model.userProfilePic.res?.let {
            builder.placeholder(it.toInt())
            builder.error(it.toInt())
        }
    }
}
