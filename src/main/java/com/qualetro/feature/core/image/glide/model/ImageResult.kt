/*
 * Image load states: started and cleared carry a placeholder, failed carries an error drawable,
 * and ready carries the resource with an optional transition.
 */
package com.qualetro.feature.core.image.glide.model

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

sealed class ImageResult<out T> {

    data class SourceReady<T>(val resource: T, val transition: Transition<in T>?) : ImageResult<T>()
    /**
     * Using Nothing with the covariant T lets these states stand for any ImageResult<T>.
     */
    data class LoadStarted(val placeholder: Drawable?) : ImageResult<Nothing>()
    data class LoadFailed(val errorDrawable: Drawable?) : ImageResult<Nothing>()
    data class LoadCleared(val placeholder: Drawable?) : ImageResult<Nothing>()
}
