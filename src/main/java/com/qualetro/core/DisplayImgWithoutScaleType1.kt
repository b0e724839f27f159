package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.qualetro.utilres.CalculateImageResolution

/**
 * Load without a scale type that calls onLoadingComplete when it ends, loaded or not.
 */
internal class DisplayImgWithoutScaleType1(
    private val context: Context?,
    private val imageUrl: String?,
    private val view: ImageView,
    private val resId: Int,
    private val onLoadingComplete: (() -> Unit)?
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(resId)
            return
        }
        GlideApp.with(context!!).load(imageUrl).disallowHardwareConfig()
            .error(resId).placeholder(resId).listener(DisplayImgWithDefaultRequestListener(onLoadingComplete))
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(resId)
            return
        }
        GlideApp.with(context!!).load(url).disallowHardwareConfig()
            .error(resId).placeholder(resId).listener(DisplayImgWithDefaultRequestListener(onLoadingComplete)).timeout(DCGlideHandler.GLIDE_TIMEOUT)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }
}
