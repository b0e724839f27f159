package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestListener
import com.qualetro.utilres.CalculateImageResolution

/**
 * Center-crop load that reports to the caller's requestListener.
 */
internal class Display160ImgWithDefaultCenterCropDecide1(
    private val resId: Int,
    private val context: Context,
    private val view: ImageView,
    private val requestListener: RequestListener<Drawable>?,
    private val imageUrl: String?
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(resId)
            return
        }
        GlideApp.with(context).load(imageUrl).disallowHardwareConfig()
            .error(resId).centerCrop().placeholder(resId).listener(requestListener)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(resId)
            return
        }
        GlideApp.with(context).load(url).disallowHardwareConfig()
            .error(resId).centerCrop().placeholder(resId).listener(requestListener).timeout(DCGlideHandler.GLIDE_TIMEOUT)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }
}
