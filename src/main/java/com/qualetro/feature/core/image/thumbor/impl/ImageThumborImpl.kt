/*
 * Builds Pollexor Thumbor URLs: a lazily created Thumbor for the configured server wraps the
 * source, adds a resize only when both sizes are positive, and always requests WebP output.
 */
package com.qualetro.feature.core.image.thumbor.impl

import com.squareup.pollexor.Thumbor
import com.squareup.pollexor.ThumborUrlBuilder
import com.qualetro.atomdesign.component.extensions.dpToPx
import com.qualetro.feature.core.image.thumbor.ImageThumbor
import javax.inject.Inject

class ImageThumborImpl @Inject constructor() : ImageThumbor {
    private val imageServerUrl: String = ""
    private val thumbor: Thumbor by lazy { Thumbor.create(imageServerUrl) }

    override fun resize(url: String, width: Int, height: Int): String {
        val thumbor: Thumbor = thumbor
        val urlBuilder: ThumborUrlBuilder = thumbor.buildImage(url)
        // Sizes are in dp and converted to pixels, so width 100 with height 0 skips resizing.
        if (width > 0 && height > 0) urlBuilder.resize(dpToPx(width), dpToPx(height))
        urlBuilder.filter(ThumborUrlBuilder.format(ThumborUrlBuilder.ImageFormat.WEBP))
        return urlBuilder.toUrl()
    }
}
