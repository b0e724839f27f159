/*
 * Declares a chainable image-loading contract: every source, option, size, resolution and type
 * call returns an ImageLoader so calls can be strung together, and into ends the chain on an
 * ImageView. A separate suspend lookup fetches media data by file code and may return null.
 */
package com.qualetro.feature.core.image.loader

import android.net.Uri
import android.widget.ImageView
import com.qualetro.feature.core.image.glide.model.ImageResolution
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.glide.model.ImageTypeOptions
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder
import com.qualetro.feature.core.model.keeper.KeeperMediaModel

interface ImageLoader {
    fun fetchImageByFileCode(fileCode: String): ImageLoader

    fun fetchImageByURLOrImgCode(urlOrImgCode: String): ImageLoader

    fun fetchUri(uri: Uri): ImageLoader

    fun fetch(url: String): ImageLoader

    /**
     * The lambda runs with a RequestOptionsBuilder as receiver, and the default empty lambda adds
     * no options.
     */
    fun requestOptions(requestOptions: (RequestOptionsBuilder.() -> Unit) = {}): ImageLoader

    fun size(size: ImageSize): ImageLoader

    fun resolution(resolution: ImageResolution): ImageLoader

    fun imageType(options: ImageTypeOptions): ImageLoader

    fun into(view: ImageView)

    fun cancelRequestsFor(view: ImageView)

    fun intoAsGifFromDrawable(view: ImageView, drawableResId: Int)

    suspend fun fetchMediaAndTypeByFileCodeSuspend(fileCode: String): KeeperMediaModel?
}
