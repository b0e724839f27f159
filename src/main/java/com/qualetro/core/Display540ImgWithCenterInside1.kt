package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.qualetro.utilres.CalculateImageResolution

/**
 * Center-inside variant of the 540px loads; a failed generation loads imageUrl itself.
 */
internal class Display540ImgWithCenterInside1(
    private val context: Context?,
    private val imageUrl: String?,
    private val view: ImageView?,
    private val resId: Int
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }
        GlideApp.with(context!!).load(imageUrl).disallowHardwareConfig()
            .error(resId).centerInside().placeholder(resId)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view!!)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }
        GlideApp.with(context!!).load(url).disallowHardwareConfig()
            .error(resId).centerInside().placeholder(resId).timeout(DCGlideHandler.GLIDE_TIMEOUT)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view!!)
    }
}
