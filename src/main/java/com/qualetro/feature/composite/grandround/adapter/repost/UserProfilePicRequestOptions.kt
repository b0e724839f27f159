/*
 * Image-request callback that uses the model's avatar resource as both the loading placeholder and
 * the error image.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/**
 * Request-options builder that sets placeholder and error drawables for user-profile avatar images.
 */
internal class UserProfilePicRequestOptions(private val model: GRProductRepostUiModel) :
    Function1<RequestOptionsBuilder, Unit> {

    override fun invoke(requestOption: RequestOptionsBuilder) {
        // When res is null the builder is left untouched; otherwise one drawable serves both while
        // loading and after a failed load.
        model.userProfilePic.res?.let {
            requestOption.placeholder(it)
            requestOption.error(it)
        }
    }
}
