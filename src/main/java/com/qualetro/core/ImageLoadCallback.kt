/*
 * Adapts a Glide request listener to two plain callbacks, one for failure and one that receives
 * the loaded resource; both default to doing nothing.
 */
package com.qualetro.core

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadCallback<T>(
    private val onFail: () -> Unit = {},
    private val onSuccess: (T) -> Unit = {}
) :
    RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onFail()
        // Returning false here and below leaves Glide's own target handling in place.
        return false
    }

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onSuccess(resource)
        return false
    }

}
