/*
 * Adapts two lambdas into a Glide RequestListener. Each override forwards its arguments unchanged
 * and returns the lambda's Boolean, where true tells Glide the event was handled and the target is
 * not notified.
 */
package com.qualetro.feature.core.image.glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The lambdas are crossinline because they run inside the object below rather than in this body,
 * so they cannot use a non-local return.
 */
inline fun <R : Any> createRequestListener(
    crossinline onResourceReady: (resource: R, model: Any?, target: Target<R>?, dataSource: DataSource?, isFirstResource: Boolean) -> Boolean,
    crossinline onLoadFailed: (e: GlideException?, model: Any?, target: Target<R>?, isFirstResource: Boolean) -> Boolean
): RequestListener<R> {
    return object: RequestListener<R> {
        override fun onResourceReady(
            resource: R,
            model: Any,
            target: Target<R>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return onResourceReady(resource, model, target, dataSource, isFirstResource)
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<R>,
            isFirstResource: Boolean
        ): Boolean {
            return onLoadFailed(e, model, target, isFirstResource)
        }

    }
}
