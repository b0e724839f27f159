/*
 * Loads an image into an ImageView via Glide after the resolution calculation finishes, using the
 * generated URL with a timeout on success and the original imageUrl on failure. Both paths first
 * check the context and, if Glide cannot use it, set resId directly instead.
 */
package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.utilres.CalculateImageResolution

internal class Display540ImgWithDefaultDonTransformListener(
    private val context: Context?,
    private val imageUrl: String?,
    private val view: ImageView?,
    private val resId: Int
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        // Setting resId straight on the view skips Glide entirely; with a null view nothing
        // happens.
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }
        val glide = GlideApp.with(context!!).load(imageUrl).disallowHardwareConfig().dontTransform()
            .error(resId).fitCenter().placeholder(resId).diskCacheStrategy(DiskCacheStrategy.DATA)

        glide.into(view!!)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }

        val glide = GlideApp.with(context!!).load(url).disallowHardwareConfig().dontTransform().error(
            resId
        )
            .fitCenter().placeholder(resId).timeout(DCGlideHandler.GLIDE_TIMEOUT).diskCacheStrategy(
                DiskCacheStrategy.DATA
            )

        glide.into(view!!)
    }
}
