/*
 * Works as a bitmap-receiving function for a single-image preview: a delivered bitmap goes
 * straight into the view, otherwise a request through the adapter's image loader is sized to the
 * view and loads into it.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.graphics.Bitmap

import com.qualetro.atomdesign.component.RoundedImageView
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.core.image.glide.model.ImageSize

/**
 * Shows the given bitmap, or loads the model's background image when no bitmap is available.
 */
internal class SingleImageBitmapCallback(
    private val singleImageViewStub: RoundedImageView,
    private val adapter: GRFeedDelegateAdapter,
    private val model: GRMediaPreviewUiModel,
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
      // The fallback runs only for a null bitmap, because let returns Unit after setting the
      // image, which is non-null.
      bitmap?.let {
          singleImageViewStub.setImageBitmap(it)
      }?: adapter.imageLoader.get().requestOptions {
          // A failed load shows the default placeholder, and a missing background image is passed
          // as an empty string.
          error(R.drawable.image_placeholder_v2_0)
      }.size(ImageSize(singleImageViewStub)).fetchImageByURLOrImgCode(model.background.image?:"").into(singleImageViewStub)
    }
}
