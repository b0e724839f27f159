/*
 * Displays an image fit-centered in an ImageView via Glide, loading the generated URL with a
 * timeout or the original imageUrl on failure, and setting the fallback directly when the context
 * is unusable.
 */
package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.utilres.CalculateImageResolution
import kotlin.jvm.internal.Ref

internal class DisplayImgListener(
    private val context: Context?,
    private val view: ImageView?,
    private val resId: Ref.IntRef,
    private val imageUrl: String?
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId.element)
            return
        }

        val glide = GlideApp.with(context!!).load(imageUrl).disallowHardwareConfig()
            .error(resId.element).fitCenter().placeholder(resId.element).diskCacheStrategy(
            DiskCacheStrategy.DATA)

        glide.into(view!!)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId.element)
            return
        }

        GlideApp.with(context!!).load(url).disallowHardwareConfig()
            .error(resId.element).fitCenter().placeholder(resId.element).timeout(DCGlideHandler.GLIDE_TIMEOUT)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view!!)
    }
}
