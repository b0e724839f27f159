/*
 * Displays an image fit-centered in an ImageView via Glide with no placeholder-to-image animation,
 * using the generated URL with a timeout or, on failure, the original imageUrl.
 */
package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.utilres.CalculateImageResolution

internal class DisplayImgFullWithQaulityDonAnimateListener(
    private val context: Context?,
    private val imageUrl: String?,
    private val view: ImageView?,
    private val resId: Int
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        // If Glide cannot use the context, the fallback drawable is set directly and no request is
        // made.
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }

        // dontAnimate makes the loaded image replace the placeholder at once, without a
        // transition.
        GlideApp.with(context!!).load(imageUrl).disallowHardwareConfig().error(
            resId
        ).fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA)
             .placeholder(resId).dontAnimate().into(view!!)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }
        GlideApp.with(context!!).load(url).disallowHardwareConfig().error(
            resId
        ).timeout(DCGlideHandler.GLIDE_TIMEOUT).fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA)
             .placeholder(resId).dontAnimate().into(view!!)
    }
}
