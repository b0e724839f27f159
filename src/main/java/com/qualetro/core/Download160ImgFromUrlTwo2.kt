package com.qualetro.core

import android.content.Context
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.utilres.CalculateImageResolution

/**
 * Fetches the 160px image into Glide's cache and reports the url it fetched; a failed url generation is an error.
 */
internal class Download160ImgFromUrlTwo2(
    private val context: Context?,
    private val listener: OnGlobalCallListener
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        listener.onError(Any())
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            listener.onError(Any())
            return
        }
        GlideApp.with(context!!).load(url).disallowHardwareConfig().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.DATA).preload()
        listener.onSuccess(url)
    }
}
