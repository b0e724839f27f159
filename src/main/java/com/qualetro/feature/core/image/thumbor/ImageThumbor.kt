/*
 * Contract for turning an image URL into a resized URL string.
 */
package com.qualetro.feature.core.image.thumbor

interface ImageThumbor {
    fun resize(url: String, width: Int, height: Int): String
}
