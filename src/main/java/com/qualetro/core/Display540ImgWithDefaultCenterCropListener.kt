/*
 * Shows an image center-cropped in an ImageView via Glide: onGenerateUrl loads the generated URL
 * with a timeout, and onFail falls back to the original imageUrl without one.
 */
package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.utilres.CalculateImageResolution

internal class Display540ImgWithDefaultCenterCropListener(
    private val context: Context,
    private val imageUrl: String?,
    private val view: ImageView,
    private val resId: Int
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {

        // resId serves as both placeholder and error image; DATA caches the fetched source bytes,
        // so the crop is reapplied from cache.
        GlideApp.with(context).load(imageUrl).disallowHardwareConfig()
            .error(resId).centerCrop().placeholder(resId).diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }

    override fun onGenerateUrl(url: String) {

        GlideApp.with(context).load(url).disallowHardwareConfig()
            .error(resId).centerCrop().placeholder(resId).timeout(DCGlideHandler.GLIDE_TIMEOUT).diskCacheStrategy(
                DiskCacheStrategy.DATA
            ).into(view)
    }
}
