package com.qualetro.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quarero.resourcelib.R
import com.qualetro.utilres.CalculateImageResolution

/**
 * Video preview from the generated url, center-cropped over the video placeholder.
 */
internal class Video540OnlineOfflinePreview1(
    private val context: Context,
    private val imageUrl: String?,
    private val view: ImageView
) : CalculateImageResolution.OnGenerateUrl {

    override fun onFail() {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(R.drawable.image_video_place_bg)
            return
        }
        GlideApp.with(context).load(imageUrl).disallowHardwareConfig().error(R.drawable.image_video_place_bg)
            .centerCrop().placeholder(R.drawable.image_video_place_bg)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }

    override fun onGenerateUrl(url: String) {
        if (!DCGlideHandler.isValidContextForGlide(context)) {
            view.setImageResource(R.drawable.image_video_place_bg)
            return
        }
        GlideApp.with(context).load(url).disallowHardwareConfig().error(R.drawable.image_video_place_bg)
            .centerCrop().placeholder(R.drawable.image_video_place_bg).timeout(DCGlideHandler.GLIDE_TIMEOUT)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }
}
