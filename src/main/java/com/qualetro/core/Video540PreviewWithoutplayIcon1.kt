package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quarero.resourcelib.R
import com.qualetro.utilres.CalculateImageResolution

/**
 * Video preview without the play icon, center-cropped over the black placeholder.
 */
internal class Video540PreviewWithoutplayIcon1(
    private val context: Context?,
    private val imageUrl: String?,
    private val view: ImageView
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(R.drawable.blackflatbd)
            return
        }
        GlideApp.with(context!!).load(imageUrl).disallowHardwareConfig().error(R.drawable.blackflatbd)
            .centerCrop().placeholder(R.drawable.blackflatbd)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(R.drawable.blackflatbd)
            return
        }
        GlideApp.with(context!!).load(url).disallowHardwareConfig().error(R.drawable.blackflatbd)
            .centerCrop().placeholder(R.drawable.blackflatbd).timeout(DCGlideHandler.GLIDE_TIMEOUT)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }
}
