/*
 * Small view helpers for the call screens. One slides a view horizontally. The other runs a
 * caller-built Glide request into an ImageView, caching decoded resources on disk and, by default,
 * fading in with a saturation transition.
 */
package com.qualetro.mychat.ui.call.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.qualetro.mychat.ui.call.util.glide.transition.SaturationTransitionFactory

/**
 * A zero duration when immediate snaps the view into place at once; otherwise the slide lasts 300
 * ms.
 */
internal inline fun View.animateTo(displacement: Float, immediate: Boolean) {
    animate()
            .translationX(displacement)
            .setDuration(if (immediate) 0L else 300L)
            .start()
}


/** Loads an image into this view, using the given Glide request options. */
inline fun ImageView.loadImage(
    requestManager: RequestManager = Glide.with(this),
    applyTransition: Boolean = true,
    func: (RequestManager) -> RequestBuilder<android.graphics.drawable.Drawable>
) {
    // The caller's lambda picks the image source, and disk caching of decoded resources is layered
    // on top of it.
    func(requestManager)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .also {
                if (applyTransition)
                    // Only applied when applyTransition is true, so passing false shows the image
                    // without the saturation animation.
                    it.transition(GenericTransitionOptions<Drawable>().transition(SaturationTransitionFactory()))
            }.into(this)
}
