package com.qualetro.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.utilres.CalculateImageResolution

/**
 * Center-crop load of the 160px url that tells the listener whether the image loaded.
 */
internal class Display160ImgWithCenterCrop2(
    private val context: Context?,
    private val imageUrl: String?,
    private val view: ImageView,
    private val resId: Int,
    private val listener: OnGlobalCallListener
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        load(imageUrl)
    }

    override fun onGenerateUrl(url: String) {
        load(url)
    }

    private fun load(model: String?) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(resId)
            listener.onError(Any())
            return
        }
        GlideApp.with(context!!).load(model).disallowHardwareConfig()
            .error(resId).centerCrop().placeholder(resId).timeout(DCGlideHandler.GLIDE_TIMEOUT)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    listener.onError(e ?: Any())
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    listener.onSuccess(resource)
                    return false
                }
            }).into(view)
    }
}
