package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.qualetro.utilres.CalculateImageResolution

/**
 * Fit-center load that calls onFail when the image can't be loaded and onLoadingComplete when it ends.
 */
internal class DisplayImgWithDefault2(
    private val context: Context?,
    private val imageUrl: String?,
    private val view: ImageView?,
    private val resId: Int,
    private val onLoadingComplete: (() -> Unit)?,
    private val onFail: () -> Unit
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }
        GlideApp.with(context!!).load(imageUrl).disallowHardwareConfig()
            .error(resId).fitCenter().placeholder(resId).listener(DisplayImgWithDefaultRequestListener(onLoadingComplete))
            .addListener(ImageLoadCallback(onFail))
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view!!)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view?.setImageResource(resId)
            return
        }
        GlideApp.with(context!!).load(url).disallowHardwareConfig()
            .error(resId).fitCenter().placeholder(resId).listener(DisplayImgWithDefaultRequestListener(onLoadingComplete))
            .addListener(ImageLoadCallback(onFail)).timeout(DCGlideHandler.GLIDE_TIMEOUT)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view!!)
    }
}
