/*
 * Glide request listener that runs the optional action when a load either fails or succeeds; a
 * null action makes both callbacks do nothing extra.
 */
package com.qualetro.core

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class DisplayImgWithDefaultRequestListener(private val action: (() -> Unit)?): RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        action?.invoke()
        // Returning false lets Glide still show the error drawable or loaded image on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        action?.invoke()
        return false
    }
}
