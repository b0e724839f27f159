/*
 * A function object that sets profile-picture placeholder and error images on a
 * RequestOptionsBuilder.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

internal class ProfilePicRequestOptions(private val model: GRProductRepostUiModel) : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        // With a null res the builder stays unchanged; otherwise one value serves as both images.
        model.userProfilePic.res?.let {
            requestOptions.placeholder(it.toInt())
            requestOptions.error(it.toInt())
        }
    }
}
