/*
 * Supplies a reusable image-request option that sets the design component library's default avatar
 * drawable as the placeholder for user profile image slots.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Placeholder-drawable options for user profile image slots. */
internal object UserProfilePlaceholderOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.placeholder(R.drawable.ic_default_avatar_2_0)
    }
}
