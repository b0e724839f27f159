/*
 * Supplies a reusable image-request option that shows the editor choice banner drawable when
 * loading the header banner image fails.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.R
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder

/** Error-drawable options for editor choice header banner image. */
internal object EditorChoiceBannerErrorOptions : (RequestOptionsBuilder) -> Unit {
    override fun invoke(requestOptions: RequestOptionsBuilder) {
        requestOptions.error(R.drawable.ic_editor_choice_banner)
    }
}
