/*
 * Wraps a single Glide RequestOptions that each setter changes in place through apply, returning
 * this builder so calls chain, as in the lambda taken by ImageLoader.requestOptions. Options are
 * applied in call order, and build hands back the held instance.
 */
package com.qualetro.feature.core.image.loader.builder

import androidx.annotation.DrawableRes
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qualetro.feature.core.image.glide.mapper.toGlideDiskCacheStrategy
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy

class RequestOptionsBuilder {
    /**
     * Created on first use, so build with no prior calls yields default options.
     */
    private val builder: RequestOptions by lazy { RequestOptions() }

    fun centerCrop(): RequestOptionsBuilder = apply {
        builder.centerCrop()
    }

    fun circularCrop(): RequestOptionsBuilder = apply {
        builder.circleCrop()
    }

    fun roundedCorner(radius: Int) = apply {
        builder.transform(RoundedCorners(radius))
    }

    /**
     * A positive radius first fits the image inside the target and then rounds its corners; 0 or a
     * negative radius such as -4 falls back to plain fitCenter with no rounding.
     */
    fun fitCenterWithRoundedCorners(radiusPx: Int) = apply {
        if (radiusPx > 0) builder.transform(MultiTransformation(FitCenter(), RoundedCorners(radiusPx)))
        else fitCenter()
    }

    fun fitCenter(): RequestOptionsBuilder = apply {
        builder.fitCenter()
    }

    fun diskCacheStrategy(imageDiskCacheStrategy: ImageDiskCacheStrategy): RequestOptionsBuilder = apply {
        builder.diskCacheStrategy(imageDiskCacheStrategy.toGlideDiskCacheStrategy())
    }

    fun error(@DrawableRes error: Int): RequestOptionsBuilder = apply {
        builder.error(error)
    }

    fun placeholder(@DrawableRes placeholder: Int): RequestOptionsBuilder = apply {
        builder.placeholder(placeholder)
    }

    /** Decode format of the loaded bitmap, e.g. RGB_565 for half the memory of the default. */
    fun format(decodeFormat: DecodeFormat): RequestOptionsBuilder = apply {
        builder.format(decodeFormat)
    }

    fun dontAnimate(): RequestOptionsBuilder = apply {
        builder.dontAnimate()
    }

    /**
     * Returns the held instance itself, not a copy, so later calls on this builder still change
     * options already built.
     */
    fun build(): RequestOptions = builder
}
