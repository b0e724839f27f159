package com.qualetro.core

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hands Glide's result on to the caller's requestListener, when there is one.
 */
internal class DisplayImgWithDefaultCenterCropDecide3(
    private val requestListener: RequestListener<Drawable>?,
    private val view: ImageView
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return requestListener?.onLoadFailed(e, model, target, isFirstResource) ?: false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        return requestListener?.onResourceReady(resource, model, target, dataSource, isFirstResource) ?: false
    }
}
