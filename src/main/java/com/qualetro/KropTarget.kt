package com.qualetro

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ViewFlipper
import com.fenrozo.android.krop.KropView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Picasso target of the group photo crop screen: a loaded picture goes into the crop view (a new
 * one replaces the old only on [reset]), and the flipper turns to the page that holds the crop view.
 */
class KropTarget(
    private val container: ViewFlipper,
    private val kropView: KropView,
    private val reset: Boolean,
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        if (reset || kropView.bitmap == null) kropView.bitmap = bitmap
        val page = container.indexOfChild(kropView)
        if (page >= 0) container.displayedChild = page
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}
