/*
 * Loads a banner image into an ImageView via Glide at its original pixel size, fit-centered: the
 * generated URL with a timeout on success, the original imageUrl on failure.
 */
package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.qualetro.utilres.CalculateImageResolution

internal class DisplayBannerListener(
    private val context: Context,
    private val imageUrl: String?,
    private val view: ImageView,
    private val resId: Int
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {

        // Target.SIZE_ORIGINAL makes Glide decode at the source's full dimensions instead of
        // downsampling to the view's size.
        GlideApp.with(context).load(imageUrl).disallowHardwareConfig()
            .error(resId).fitCenter().override(Target.SIZE_ORIGINAL).placeholder(resId)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }

    override fun onGenerateUrl(url: String) {

        GlideApp.with(context).load(url).disallowHardwareConfig()
            .error(resId).fitCenter().override(Target.SIZE_ORIGINAL).placeholder(resId).timeout(DCGlideHandler.GLIDE_TIMEOUT).diskCacheStrategy(
                DiskCacheStrategy.DATA
            ).into(view)
    }
}
