/*
 * Defines a chainable image-download contract: fetch, size and requestOptions each return the
 * downloader, and a suspending as-call then yields the image as a bitmap, drawable, file or GIF,
 * or null.
 */
package com.qualetro.feature.core.image.downloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder
import java.io.File

interface ImageDownloader {
    fun fetch(url: String): ImageDownloader
    suspend fun asBitmap(): Bitmap?
    suspend fun asDrawable(): Drawable?
    suspend fun asFile(): File?
    suspend fun asGif(): GifDrawable?
    fun size(size: ImageSize): ImageDownloader
    fun size(width: Int, height: Int): ImageDownloader
    /**
     * The empty default lets callers chain requestOptions() without configuring anything.
     */
    fun requestOptions(requestOptions: RequestOptionsBuilder.() -> Unit = {}): ImageDownloader
}
