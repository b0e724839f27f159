/*
 * Loads an image into an ImageView via Glide after the resolution calculation, rounding its
 * corners only when a generated URL arrives. On failure the original imageUrl is shown
 * fit-centered with square corners; both paths set resId directly when the context is not usable
 * by Glide.
 */
package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qualetro.utilres.CalculateImageResolution

internal class Display540ImgWithRoundedCornersListener(
    private val context: Context?,
    private val imageUrl: String?,
    private val view: ImageView?,
    private val resId: Int,
    private val radius: Int
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }

        val glide = GlideApp.with(context!!).load(imageUrl).disallowHardwareConfig()
            .error(resId).fitCenter().placeholder(resId).diskCacheStrategy(DiskCacheStrategy.DATA)
        glide.into(view!!)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }

        // RoundedCorners(radius) is the only transform on this request, so the image is not
        // fit-centered; radius is in pixels, and this path does not call disallowHardwareConfig.
        val glide = GlideApp.with(context!!).load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        radius
                    )
                )
            )
            .error(resId).placeholder(resId).timeout(DCGlideHandler.GLIDE_TIMEOUT).diskCacheStrategy(
                DiskCacheStrategy.DATA
            )

        glide.into(view!!)
    }
}
