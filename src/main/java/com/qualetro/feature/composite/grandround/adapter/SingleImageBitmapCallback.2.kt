/*
 * Hands the result of an asynchronous single-image decode to the feed item's image view. invoke
 * may run on any thread, so it wraps the work in a Runnable that either runs at once on the main
 * thread or is posted to imageSingle. The companion then compares holder.currentSingleImageUrl
 * with the captured URL. It either shows the bitmap or starts a URL load through the adapter's
 * image loader.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.graphics.Bitmap
import android.os.Looper
import com.qualetro.feature.composite.databinding.DqFeedItemMediaLayoutBinding
import com.qualetro.feature.core.image.glide.model.ImageSize

/**
 * Callback for a decoded single image: either shows the bitmap or falls back to loading the URL. Only applies if holder is still on our URL.
 */
internal class SingleImageBitmapCallback(
    private val binding: DqFeedItemMediaLayoutBinding,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val imageUrl: String,
    private val adapter: GRFeedDelegateAdapterV2,
    private val singleImageDecodeSize: ImageSize,
    private val singleImageGlideCornerPx: Int
) : (Bitmap?) -> Unit {

    override fun invoke(bitmap: Bitmap?) {
        val job = Runnable {
            applyBitmapToView(
                holder,
                imageUrl,
                bitmap,
                binding,
                adapter,
                singleImageDecodeSize,
                singleImageGlideCornerPx
            )
        }
        // Views must only be touched on the main thread. Posting to imageSingle queues the job on
        // the main looper, while running it inline when already there avoids waiting for the
        // queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            job.run()
        } else {
            binding.imageSingle.post(job)
        }
    }

    companion object {
        /**
         * Runs on main thread from the posted job. Applies bitmap or URL load on main thread.
         */
        @JvmStatic
        fun applyBitmapToView(
            holder: GRFeedDelegateAdapterV2.ViewHolder,
            imageUrl: String,
            bitmap: Bitmap?,
            binding: DqFeedItemMediaLayoutBinding,
            adapter: GRFeedDelegateAdapterV2,
            singleImageDecodeSize: ImageSize,
            singleImageGlideCornerPx: Int
        ) {
            applyBitmapOnMain(holder, imageUrl, bitmap, binding, adapter, singleImageDecodeSize, singleImageGlideCornerPx)
        }

        private fun applyBitmapOnMain(
            holder: GRFeedDelegateAdapterV2.ViewHolder,
            imageUrl: String,
            bitmap: Bitmap?,
            binding: DqFeedItemMediaLayoutBinding,
            adapter: GRFeedDelegateAdapterV2,
            singleImageDecodeSize: ImageSize,
            singleImageGlideCornerPx: Int
        ) {
            // The holder may have been bound to another URL while decoding ran. Returning here
            // keeps a late result from replacing that item's image.
            if (holder.currentSingleImageUrl != imageUrl) return
            if (bitmap != null) {
                binding.imageSingle.setImageBitmap(bitmap)
            } else {
                // A null bitmap means nothing was decoded, so imageUrl is loaded instead at
                // singleImageDecodeSize, with rounded fit-center and image_placeholder_v2_0 on
                // error.
                val options = adapter.imageLoader.get()
                    .requestOptions(SingleImageGlideOptions(singleImageGlideCornerPx))
                    .size(singleImageDecodeSize)
                options.fetchImageByURLOrImgCode(imageUrl).into(binding.imageSingle)
            }
        }
    }
}
