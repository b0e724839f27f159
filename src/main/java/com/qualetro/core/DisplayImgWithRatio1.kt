package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.qualetro.utilres.CalculateImageResolution

/**
 * Loads the ratio-resolved url fit-centered; a failed generation loads that url as given.
 */
internal class DisplayImgWithRatio1(
    private val context: Context?,
    private val view: ImageView,
    private val resId: Int,
    private val imageUrl: String?
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(resId)
            return
        }
        GlideApp.with(context!!).load(imageUrl).disallowHardwareConfig()
            .error(resId).fitCenter().placeholder(resId)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(resId)
            return
        }
        GlideApp.with(context!!).load(url).disallowHardwareConfig()
            .error(resId).fitCenter().placeholder(resId).timeout(DCGlideHandler.GLIDE_TIMEOUT)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }
}
