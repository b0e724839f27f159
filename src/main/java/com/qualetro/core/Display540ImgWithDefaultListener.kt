/*
 * Fits an image inside an ImageView with Glide once the resolution calculation reports: the
 * generated URL is loaded with DCGlideHandler.GLIDE_TIMEOUT, or the original imageUrl without a
 * timeout if generation failed.
 */
package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.utilres.CalculateImageResolution

internal class Display540ImgWithDefaultListener(
    private val context: Context?,
    private val imageUrl: String?,
    private val view: ImageView?,
    private val resId: Int
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        // Without a context Glide accepts, only the fallback drawable is set, and a null view
        // leaves nothing to do.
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

        // Same request as onFail, plus the timeout.
        val glide = GlideApp.with(context!!).load(url).disallowHardwareConfig()
            .error(resId).fitCenter().placeholder(resId).timeout(DCGlideHandler.GLIDE_TIMEOUT).diskCacheStrategy(
                DiskCacheStrategy.DATA
            )
        glide.into(view!!)
    }
}
