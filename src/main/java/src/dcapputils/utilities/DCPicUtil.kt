package src.dcapputils.utilities

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads pictures into image views at 160 px, cropped to fill the view, with a placeholder shown
 * while loading and on failure.
 */
object DCPicUtil {

    fun display160ImgWithCenterCrop(context: Context, url: String, imageView: ImageView, placeHolder: Int) {
        Glide.with(context).load(url).override(160, 160).centerCrop()
            .placeholder(placeHolder).error(placeHolder).into(imageView)
    }

    fun display160ProfileImgWithCenterCrop(context: Context, url: String, imageView: ImageView, placeHolder: Int) {
        Glide.with(context).load(url).override(160, 160).circleCrop()
            .placeholder(placeHolder).error(placeHolder).into(imageView)
    }
}
