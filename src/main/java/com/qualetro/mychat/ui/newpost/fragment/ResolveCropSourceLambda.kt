/*
 * Chooses where the crop step reads its bitmap: the drawable's live bitmap when the view is
 * effectively unscaled, otherwise the view itself drawn through a canvas.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import kotlin.math.abs

internal class ResolveCropSourceLambda(
    private val view: ImageView
) {
    operator fun invoke(): DQImageEditBottomSheetFragment.CropBitmapSource {
        // Only scaleX is checked, so a scaleX of 1.005 counts as untransformed while 1.2 forces
        // FromCanvas.
        val hasExtraTransform = abs(view.scaleX - 1f) > 0.01f
        if (!hasExtraTransform) {
            val bitmapDrawable = view.drawable as? BitmapDrawable
            val bitmap = bitmapDrawable?.bitmap
            if (bitmap != null && !bitmap.isRecycled) {
                return DQImageEditBottomSheetFragment.CropBitmapSource.FromDrawable(bitmap)
            }
        }
        return DQImageEditBottomSheetFragment.CropBitmapSource.FromCanvas(view)
    }
}
