/*
 * Fits a width and height inside given maximum bounds while keeping their proportions, using
 * truncating integer arithmetic.
 */
package com.qualetro.feature.core.model

data class Dimension(
    val width: Int,
    val height: Int
) {
    fun getAspectRatio(maxWidth: Int, maxHeight: Int): Dimension {
        val (newWidth, newHeight) = when {
            width == height -> {
                // Square image
                val size = minOf(maxWidth, maxHeight)
                Pair(size, size)
            }
            width > height -> {
                // Landscape image
                val scaledHeight = maxWidth * height / width
                // Example: 200x100 into 100x100 gives scaledHeight 100*100/200 = 50, which fits,
                // so the result is 100x50.
                if (scaledHeight > maxHeight) Pair(width * maxHeight / height, maxHeight) else Pair(maxWidth, scaledHeight)
            }
            else -> {
                // Portrait image
                val scaledWidth = width * maxHeight / height
                // Example: 100x400 into 300x200 gives scaledWidth 50, so the result is 50x200.
                if (scaledWidth > maxWidth) Pair(maxWidth, maxWidth * height / width) else Pair(scaledWidth, maxHeight)
            }
        }
        return Dimension(newWidth, newHeight)
    }
}
