/*
 * Displays an image fit-centered in an ImageView via Glide: onGenerateUrl loads the generated URL
 * with DCGlideHandler.GLIDE_TIMEOUT, and onFail falls back to the original imageUrl without a
 * timeout.
 */
package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.utilres.CalculateImageResolution

internal class DisplayImgFullWithQaulityListener(
    private val context: Context?,
    private val imageUrl: String?,
    private val view: ImageView?,
    private val resId: Int
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        // A context Glide cannot use leads to setting resId directly on the view, if any, instead
        // of starting a request.
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }

        GlideApp.with(context!!).load(imageUrl).disallowHardwareConfig().error(
            resId
        ).fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(resId).into(view!!)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }
        // The timeout's position in the option chain does not change the result.
        GlideApp.with(context!!).load(url).disallowHardwareConfig().error(
            resId
        ).timeout(DCGlideHandler.GLIDE_TIMEOUT).fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(resId).into(view!!)
    }
}
