/*
 * Points image URLs at the optimization server with a resolution segment. resize returns the URL
 * unchanged, or empty for null, unless it passes startsWithHttpProtocol, both preference bases are
 * set and the URL holds one of them; otherwise it strips the base and joins optimized base,
 * resolution, a slash and the rest. Bases and screen height are read lazily once and kept for the
 * singleton's life.
 */
package com.qualetro.feature.core.image.util

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.feature.core.image.glide.model.ImageResolution
import com.qualetro.util.core.startsWithHttpProtocol
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageResolutionManager @Inject constructor(private val prefManager: SharedPrefManager){
    private val baseDefaultImageUrl: String? by lazy { prefManager.imageDefaultSourceUrl }
    private val baseOptimizedImageUrl: String? by lazy { prefManager.imageOptimizationUrl }
    private val screenHeight:Int? by lazy { prefManager.screenHeight }

    /**
     * With screen height 2000: 0 gives Medium, 100 gives Small, 500 gives Medium since it is below
     * 1760, and 1800 gives ExtraLarge; with no stored screen height every value of 120 or more is
     * ExtraLarge.
     */
    private fun getResolution(halfOfHeight: Int): ImageResolution =
        when {
            (halfOfHeight == 0) -> ImageResolution.Medium
            (halfOfHeight < 120) -> ImageResolution.Small
            (halfOfHeight < (screenHeight?.let { it - 240 } ?: 0)) -> ImageResolution.Medium
            else -> {
                ImageResolution.ExtraLarge
            }
        }

    /**
     * Drops everything up to and including the default base, or the optimized base when the
     * default base is not present.
     */
    private fun getTrimmedImageUrl(imageUrl: String?): String {
        val defaultBase = baseDefaultImageUrl ?: ""
        return when {
            imageUrl == null -> ""
            defaultBase.isNotEmpty() && imageUrl.contains(defaultBase) -> imageUrl.substringAfter(defaultBase)
            else -> imageUrl.substringAfter(baseOptimizedImageUrl ?: "")
        }
    }

    private fun imageUrlContainsDefaultBase(imageUrl: String?): Boolean =
        (imageUrl?.contains(baseDefaultImageUrl?:"") == true) || (imageUrl?.contains(baseOptimizedImageUrl?:"")==true)

    private fun isInvalidImageUrl(
        imageUrl: String?): Boolean {
        return imageUrl.isNullOrEmpty()
                || imageUrl.startsWithHttpProtocol().not()
                || baseDefaultImageUrl.isNullOrEmpty()
                || baseOptimizedImageUrl.isNullOrEmpty()
    }

    fun resize(imageHeight: Int, imageUrl: String?, resolutionType: ImageResolution? = null): String {
        return if (isInvalidImageUrl(imageUrl) || !imageUrlContainsDefaultBase(imageUrl)) imageUrl ?: ""
        else {
            val trimmedImageUrl = getTrimmedImageUrl(imageUrl)
            // An explicit resolutionType wins, and imageHeight is then ignored.
            if (resolutionType!=null) {
                "$baseOptimizedImageUrl${resolutionType.resolution}/$trimmedImageUrl"
            } else {
                "$baseOptimizedImageUrl${getResolution(imageHeight).resolution}/$trimmedImageUrl"
            }
        }
    }
}
