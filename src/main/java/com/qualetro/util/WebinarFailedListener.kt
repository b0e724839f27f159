/*
 * Toggles the failure icon on a webinar comment row. updateStatus hands the change to the main
 * thread through a Handler on the main looper, so background work can call it. showFailedImage
 * then shows the given drawable on failure or hides the image.
 */
package com.qualetro.util

import android.os.Handler
import android.os.Looper
import android.view.View
import com.qualetro.listener.OnFailedCallBackListener
import com.qualetro.mychat.databinding.DcAdapterWebinarCommentBinding

class WebinarFailedListener(
    private val binding: DcAdapterWebinarCommentBinding?
) : OnFailedCallBackListener {

    override fun updateStatus(isFailed: Boolean, drawable: Int) {
        // views may only be touched on the main thread
        Handler(Looper.getMainLooper()).post {
            showFailedImage(
                isFailed,
                binding,
                drawable
            )
        }
    }

    companion object {
        /**
         * This is callable without an instance, but only from the main thread, since it touches
         * views directly.
         */
        fun showFailedImage(
            isFailed: Boolean,
            binding: DcAdapterWebinarCommentBinding?,
            drawable: Int
        ) {
            if (isFailed) {
                binding?.imageFailed?.setImageResource(drawable)
                binding?.imageFailed?.visibility = View.VISIBLE
            } else {
                // When hiding, the drawable is ignored and the image is removed from layout.
                binding?.imageFailed?.visibility = View.GONE
            }
        }
    }
}
