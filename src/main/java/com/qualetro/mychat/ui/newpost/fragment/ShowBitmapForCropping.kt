/*
 * Loads a bitmap for the crop editor and then switches the sheet into crop mode. The UI is touched
 * only if the coroutine is still active and the fragment is attached. A failed load shows a toast
 * instead. The finally block re-enables the crop button on every path, including early return.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import com.theartofdev.edmodo.cropper.CropImageView
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

internal suspend fun DQImageEditBottomSheetFragment.showBitmapForCropping(path: String, context: Context) {
    val cropBitmap: Bitmap? = try {
        // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to become
        // null.
        resolveBitmapForCropping(path)
    } catch (error: CancellationException) {
        throw error
    } catch (_: OutOfMemoryError) {
        null
    } catch (_: Exception) {
        null
    }

    try {
        // Checked after loading, because the fragment may detach or the job may be cancelled
        // during the load.
        if (!coroutineContext.isActive || !isAdded) return

        val safeBitmap = cropBitmap
        if (safeBitmap == null) {
            Toast.makeText(context, "Unable to load image for cropping", Toast.LENGTH_SHORT).show()
        } else {
            // Shows the crop view, cancel, done and rotate controls, and hides the preview and
            // other edit controls.
            binding?.ivDefaultImage?.visibility = View.GONE
            binding?.cropImageView?.visibility = View.VISIBLE
            binding?.ivCross?.visibility = View.GONE
            binding?.tvCrop?.visibility = View.GONE
            binding?.tvCancel?.visibility = View.VISIBLE
            binding?.tvDone?.visibility = View.VISIBLE
            binding?.ivRotate?.visibility = View.VISIBLE
            binding?.ivZoomInOut?.visibility = View.GONE
            binding?.btnNext?.visibility = View.GONE
            binding?.tvRotate?.visibility = View.GONE
            binding?.tvResize?.visibility = View.GONE
            binding?.btnReset?.visibility = View.GONE
            binding?.cropImageView?.setImageBitmap(safeBitmap)
            binding?.cropImageView?.setShowCropOverlay(true)
            binding?.cropImageView?.setCropShape(CropImageView.CropShape.RECTANGLE)
        }
    } finally {
        // The crop button is re-enabled whatever the outcome.
        binding?.tvCrop?.isEnabled = true
    }
}
