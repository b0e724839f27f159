package com.qualetro.feature.core.image.glide.model

import android.view.View
import com.bumptech.glide.request.target.Target

/**
 * Size to load an image at. By default the source's own size; from a view, the view's size when
 * this is made (0x0 before layout, which lets Glide wait for the view to be measured).
 */
data class ImageSize(val width: Int = Target.SIZE_ORIGINAL, val height: Int = Target.SIZE_ORIGINAL) {
    constructor(view: View) : this(view.width, view.height)
}
