/*
 * Acts as the callback that receives a decoded bitmap for a single-image repost preview. A
 * non-null bitmap is shown directly, while null makes it load the model's background image URL
 * through the adapter's image loader instead.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.graphics.Bitmap
import com.qualetro.atomdesign.component.RoundedImageView
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.glide.model.ImageSize

internal class SingleImageBitmapHandler(
    private val view: RoundedImageView,
    private val adapter: GRRepostFeedDelegateAdapter,
    private val model: GRMediaPreviewUiModel
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // The fallback request is sized to the view, and a missing URL is passed as an empty
        // string.
        if (bitmap != null) {
            view.setImageBitmap(bitmap)
        } else {
            // No bitmap available: load the background image with a placeholder on error
            adapter.imageLoader
                .get()
                .requestOptions(ImagePlaceholderOptions)
                .size(ImageSize(view))
                .fetch(model.background.image.orEmpty())
                .into(view)
        }
    }
}
