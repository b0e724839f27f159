package com.qualetro.feature.core.image.loader.impl

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.qualetro.feature.core.image.glide.mapper.setLoadType
import com.qualetro.feature.core.image.glide.model.ImageDiskCacheStrategy
import com.qualetro.feature.core.image.glide.model.ImageResolution
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.glide.model.ImageTypeOptions
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder
import com.qualetro.feature.core.image.thumbor.ImageThumbor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class ImageLoaderImplV2 @Inject constructor(
    @ApplicationContext private val context: Context,
    private val thumbor: ImageThumbor
): ImageLoader {

    private var url: String? = null
    private var uri: Uri? = null
    /**
     * Int.MIN_VALUE marks the size as unset until size() replaces it; fetch() passes whatever
     * value is held at that moment.
     */
    private var imageWidth: Int = Int.MIN_VALUE
    private var imageHeight: Int = Int.MIN_VALUE

    private var imageTypeOptions: ImageTypeOptions? = null

    private val builder: RequestManager by lazy { Glide.with(context) }
    /**
     * Starts with the DATA disk cache strategy; requestOptions() edits this same builder, so each
     * call adds to earlier settings.
     */
    private var requestOptions = RequestOptionsBuilder()
        .diskCacheStrategy(ImageDiskCacheStrategy.DATA)

    override fun fetch(url: String): ImageLoader {
        // The width and height are read now, so size() must come before fetch() or the unset
        // values are used for the resize.
        this.url = thumbor.resize(url, imageWidth, imageHeight)
        return this
    }

    /**
     * into() uses this uri only when no url has been set, because it loads url ?: uri.
     */
    override fun fetchUri(uri: Uri): ImageLoader {
        this.uri = uri
        return this
    }

    override fun size(size: ImageSize): ImageLoader {
        imageWidth = size.width
        imageHeight = size.height
        return this
    }

    override fun resolution(resolution: ImageResolution): ImageLoader {
        return this
    }

    override fun imageType(options: ImageTypeOptions): ImageLoader {
        imageTypeOptions = options
        return this
    }

    /**
     * The lambda runs at once against the stored builder, and into() builds it later.
     */
    override fun requestOptions(requestOptions: RequestOptionsBuilder.() -> Unit): ImageLoader {
        requestOptions(this.requestOptions)
        return this
    }

    /**
     * With type options set, the request goes through setLoadType first; without them it loads
     * directly. Either way the model is url if present, else uri.
     */
    override fun into(view: ImageView) {
        (imageTypeOptions?.let { builder.setLoadType(it).load(url ?: uri) } ?: builder.load(url ?: uri))
            .apply(requestOptions.build())
            .into(view)
    }
}
