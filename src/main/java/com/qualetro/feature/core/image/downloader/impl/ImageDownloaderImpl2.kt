package com.qualetro.feature.core.image.downloader.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.Target
import com.qualetro.feature.core.image.downloader.ImageDownloader
import com.qualetro.feature.core.image.glide.extensions.getOnCoroutine
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder
import com.qualetro.feature.core.image.thumbor.ImageThumbor
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class ImageDownloaderImpl2 @Inject constructor(
    @ApplicationContext private val context: Context,
    private val thumbor: ImageThumbor
) : ImageDownloader {

    /**
     * This function is private and suspends the execution while submitting an image loading request for a specific resource type.
     *
     * @param builderFunction A lambda function that returns a RequestBuilder instance configured for the desired resource type (e.g., Bitmap, Drawable).
     * @return The loaded resource object of type T.
     */
    private suspend fun <T> loadAndSubmit(builderFunction: () -> RequestBuilder<T>): T {
        // No try/catch here: exceptions from the request reach the caller, which is why the as*
        // methods return non-null types.
        return builderFunction().load(url).override(imageWidth, imageHeight).submit()
            .getOnCoroutine()
    }

    /**
     * Holds the URL returned by thumbor.resize, not the URL passed to fetch.
     */
    private var url: String? = null
    private val builder: RequestManager by lazy { Glide.with(context) }

    // Request options builder instance
    private var requestOptions = RequestOptionsBuilder()
    /**
     * The resize call receives these SIZE_ORIGINAL defaults if fetch() runs before any size()
     * call.
     */
    private var imageWidth = Target.SIZE_ORIGINAL
    private var imageHeight = Target.SIZE_ORIGINAL

    /**
     * Each as* call submits with the current url and size; nothing is cached between calls.
     */
    override suspend fun asBitmap(): Bitmap {
        return loadAndSubmit { builder.asBitmap() }
    }

    override suspend fun asDrawable(): Drawable {
        return loadAndSubmit { builder.asDrawable() }
    }

    override suspend fun asFile(): File {
        return loadAndSubmit { builder.asFile() }
    }

    override suspend fun asGif(): GifDrawable {
        return loadAndSubmit { builder.asGif() }
    }

    /**
     * Specifies the URL of the image to be fetched.
     *
     * @param url The URL of the image to be fetched.
     * @return The current ImageDownloader instance for chaining.
     */
    override fun fetch(url: String): ImageDownloader {
        // The resized URL is built from the size set at this moment, so call size() before
        // fetch(); a later size() changes only the Glide override, not this URL.
        this.url = thumbor.resize(url, imageWidth, imageHeight)
        return this
    }

    /**
     * Specifies the desired size of the image to be downloaded using an ImageSize object.
     *
     * @param size The ImageSize object containing width and height.
     * @return The current ImageDownloader instance for chaining.
     */
    override fun size(size: ImageSize): ImageDownloader {
        this.imageWidth = size.width
        this.imageHeight = size.height
        return this
    }

    /**
     * Specifies the desired width and height of the image to be downloaded.
     *
     * @param width  The width of the image in pixels.
     * @param height The height of the image in pixels.
     * @return The current ImageDownloader instance for chaining.
     */
    override fun size(width: Int, height: Int): ImageDownloader {
        this.imageWidth = width
        this.imageHeight = height
        return this
    }

    /**
     * This function allows you to configure various options related to image loading using a fluent API.
     *
     * @param requestOptions A lambda function that configures the RequestOptionsBuilder instance.
     * @return The current ImageDownloader instance for chaining.
     */
    override fun requestOptions(requestOptions: RequestOptionsBuilder.() -> Unit): ImageDownloader {
        // Mutates the stored builder in place; options from earlier calls remain.
        requestOptions(this.requestOptions)
        return this
    }
}
