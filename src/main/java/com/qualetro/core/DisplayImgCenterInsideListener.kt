/*
 * Shows an image center-inside an ImageView via Glide, loading the generated URL with a timeout
 * or, on failure, the original imageUrl.
 */
package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.utilres.CalculateImageResolution

internal class DisplayImgCenterInsideListener(
    private val context: Context,
    private val imageUrl: String?,
    private val view: ImageView?,
    private val resId: Int
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {

        // centerInside only scales the image down to fit, keeping aspect ratio; smaller images
        // keep their size. view must be non-null when a callback runs.
        GlideApp.with(context).load(imageUrl).disallowHardwareConfig()
            .error(resId).centerInside().placeholder(resId).diskCacheStrategy(DiskCacheStrategy.DATA).into(view!!)
    }

    override fun onGenerateUrl(url: String) {

        GlideApp.with(context).load(url).disallowHardwareConfig().error(resId).centerInside()
            .placeholder(
            resId
            ).timeout(DCGlideHandler.GLIDE_TIMEOUT).diskCacheStrategy(DiskCacheStrategy.DATA).into(view!!)
    }
}
