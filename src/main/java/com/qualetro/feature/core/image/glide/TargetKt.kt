/*
 * Builds Glide targets from lambdas, so a caller passes only the callbacks it needs:
 * onResourceReady is required and the other callbacks default to no-ops. Each factory returns an
 * anonymous subclass whose overrides forward their arguments to the matching lambda and add no
 * logic of their own. Glide decides when and in what order these callbacks run. The two
 * CustomTarget factories differ only in the size they request, and the view variant takes its size
 * from the view.
 */
package com.qualetro.feature.core.image.glide

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Uses the no-argument CustomTarget constructor, so Glide loads the resource at
 * Target.SIZE_ORIGINAL instead of a fitted size.
 */
inline fun <T : Any> createCustomTarget(
    crossinline onResourceReady: ((resource: T, transition: Transition<in T>?) -> Unit),
    crossinline onLoadFailed: ((errorDrawable: Drawable?) -> Unit) = {},
    crossinline onLoadStarted: ((placeholder: Drawable?) -> Unit) = {},
    crossinline onLoadCleared: ((placeholder: Drawable?) -> Unit) = {}
): CustomTarget<T> {
    return object : CustomTarget<T>() {
        /**
         * Glide may reuse the resource once the load is cleared, so this lambda should drop any
         * reference it kept from onResourceReady.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            onLoadCleared.invoke(placeholder)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onLoadFailed.invoke(errorDrawable)
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            onLoadStarted.invoke(placeholder)
        }

        override fun onResourceReady(resource: T, transition: Transition<in T>?) {
            onResourceReady.invoke(resource, transition)
        }

    }
}

/**
 * The target is bound to the given view, and the view's measured size sets the requested
 * dimensions. For this type, onResourceCleared takes the place of onLoadCleared.
 */
inline fun <T: View, Z : Any> createCustomViewTarget(
    view: T,
    crossinline onResourceReady: ((resource: Z, transition: Transition<in Z>?) -> Unit),
    crossinline onLoadFailed: ((errorDrawable: Drawable?) -> Unit) = {},
    crossinline onResourceLoading: ((placeholder: Drawable?) -> Unit) = {},
    crossinline onResourceCleared: ((placeholder: Drawable?) -> Unit) = {}
): CustomViewTarget<T, Z> {
    return object : CustomViewTarget<T, Z>(view) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            onLoadFailed.invoke(errorDrawable)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            onResourceCleared.invoke(placeholder)
        }

        override fun onResourceLoading(placeholder: Drawable?) {
            onResourceLoading.invoke(placeholder)
        }

        override fun onResourceReady(resource: Z, transition: Transition<in Z>?) {
            onResourceReady.invoke(resource, transition)
        }

    }
}

/**
 * CustomTarget accepts only positive sizes or Target.SIZE_ORIGINAL. For example, 200 and 100
 * request a 200x100 resource.
 */
inline fun <T : Any> createCustomTarget(
    width: Int,
    height: Int,
    crossinline onResourceReady: ((resource: T, transition: Transition<in T>?) -> Unit),
    crossinline onLoadFailed: ((errorDrawable: Drawable?) -> Unit) = {},
    crossinline onLoadStarted: ((placeholder: Drawable?) -> Unit) = {},
    crossinline onLoadCleared: ((placeholder: Drawable?) -> Unit) = {}
): CustomTarget<T> {
    return object : CustomTarget<T>(width, height) {
        override fun onLoadCleared(placeholder: Drawable?) {
            onLoadCleared.invoke(placeholder)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onLoadFailed.invoke(errorDrawable)
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            onLoadStarted.invoke(placeholder)
        }

        override fun onResourceReady(resource: T, transition: Transition<in T>?) {
            onResourceReady.invoke(resource, transition)
        }

    }
}
