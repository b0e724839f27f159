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
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject

class ImageDownloaderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ImageDownloader {

    /**
     * Stays null until fetch is called; each as* call loads whichever URL was set last.
     */
    private var url: String? = null
    /**
     * Created on first use so Glide is bound to the application context, not an activity, and only
     * once a request actually runs.
     */
    private val builder: RequestManager by lazy { Glide.with(context) }

    // Request options builder instance
    private var requestOptions = RequestOptionsBuilder()
    /**
     * SIZE_ORIGINAL asks Glide for the source's own dimensions; size() replaces both values, and
     * they persist for later requests on this instance.
     */
    private var imageWidth = Target.SIZE_ORIGINAL
    private var imageHeight = Target.SIZE_ORIGINAL

    /**
     * Generic function to load and submit an image request.
     *
     * @param builderFunction A lambda function that returns a [RequestBuilder] to load the image.
     * @return The loaded resource as type [T], or null if the request fails.
     */
    private suspend fun <T> loadAndSubmit(builderFunction: () -> RequestBuilder<T>): T? {
        // Shared path taking the resource type as a lambda; any exception yields null instead of
        // propagating.
        return try {
            builderFunction()
                .load(url)
                .override(imageWidth, imageHeight)
                .submit()
                .getOnCoroutine()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun asBitmap(): Bitmap? {
        // Any load failure is printed and turned into null, so callers check for a null result
        // rather than catching.
        return try {
            builder.asBitmap()
                .load(url)
                .override(imageWidth, imageHeight)
                .submit()
                .getOnCoroutine()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            null
        }
    }

    override suspend fun asDrawable(): Drawable? {
        return try {
            builder.asDrawable()
                .load(url)
                .override(imageWidth, imageHeight)
                .submit()
                .getOnCoroutine()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            null
        }
    }

    override suspend fun asFile(): File? {
        return try {
            builder.asFile()
                .load(url)
                .override(imageWidth, imageHeight)
                .submit()
                .getOnCoroutine()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            null
        }
    }

    override suspend fun asGif(): GifDrawable? {
        return try {
            builder.asGif()
                .load(url)
                .override(imageWidth, imageHeight)
                .submit()
                .getOnCoroutine()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            null
        }
    }

    /**
     * Specifies the URL of the image to be downloaded.
     *
     * @param url The image URL.
     * @return The current [ImageDownloader] instance for method chaining.
     */
    override fun fetch(url: String): ImageDownloader {
        // Only stores the URL; nothing is requested until an as* call.
        this.url = url
        return this
    }

    /**
     * Specifies the desired size of the image to be downloaded using an [ImageSize] object.
     *
     * @param size The [ImageSize] object containing width and height.
     * @return The current [ImageDownloader] instance for method chaining.
     */
    override fun size(size: ImageSize): ImageDownloader {
        imageWidth = size.width
        imageHeight = size.height
        return this
    }

    /**
     * Specifies the desired width and height of the image to be downloaded.
     *
     * @param width  The width of the image in pixels.
     * @param height The height of the image in pixels.
     * @return The current [ImageDownloader] instance for method chaining.
     */
    override fun size(width: Int, height: Int): ImageDownloader {
        imageWidth = width
        imageHeight = height
        return this
    }

    /**
     * Applies request options to configure the image download using a builder function.
     * This function allows you to customize various options for the image download.
     *
     * @param requestOptions A lambda that configures the [RequestOptionsBuilder] instance.
     * @return The current [ImageDownloader] instance for method chaining.
     */
    override fun requestOptions(
        requestOptions: RequestOptionsBuilder.() -> Unit
    ): ImageDownloader {
        // Runs the lambda against the stored builder, so repeated calls add to the same options
        // instead of starting fresh.
        requestOptions(this.requestOptions)
        return this
    }
}
