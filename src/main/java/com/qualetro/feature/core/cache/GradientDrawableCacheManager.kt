package com.qualetro.feature.core.cache

import android.graphics.drawable.GradientDrawable
import android.util.LruCache
import com.qualetro.atomdesign.component.extensions.generateGradient
import com.qualetro.atomdesign.component.extensions.generateGradientCornerBottomDrawable
import com.qualetro.atomdesign.component.extensions.generateGradientWithBorder
import java.util.Arrays
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one instance for the whole app, so all three methods share one cache of at most 250
 * entries, each counting as 1.
 */
@Singleton
class GradientDrawableCacheManager @Inject constructor() {

    // LruCache to store the Drawables
    private val drawableCache = LruCache<List<Int>, GradientDrawable>(250)

    // Function to get a cached Drawable or generate a new one if not cached
    fun getDrawable(
        colors: Array<Int>,
        orientation: GradientDrawable.Orientation,
        radius: Float? = null
    ): GradientDrawable {
        // Create a unique key based on properties of the GradientDrawable - the colors themselves are part of the key
        val cacheKey =
            listOf(Arrays.hashCode(colors), orientation.hashCode(), radius?.hashCode() ?: 0, colors.size) + colors

        // Check if the drawable is already in the cache
        val cachedDrawable = drawableCache[cacheKey]
        // Keys are Lists compared by element values, so a freshly built key finds an earlier
        // entry. A null radius contributes 0.
        if (cachedDrawable != null) {
            // Every caller gets the same instance, so mutating it changes it for all users.
            return cachedDrawable // Return cached drawable if found
        }

        // If not in cache, generate a new drawable
        val newDrawable = generateGradient(*colors.toIntArray(), orientation = orientation, radius = radius)

        // Store the new drawable in the cache for future use
        drawableCache.put(cacheKey, newDrawable)

        return newDrawable
    }

    // Function to get a cached border drawable or generate a new one if not cached
    fun getDrawableWithBorder(
        color: Int,
        borderColor: Int,
        radius: Float? = null
    ): GradientDrawable {
        val cacheKey = listOf(color.hashCode(), borderColor.hashCode(), radius?.hashCode() ?: 0)
        return drawableCache[cacheKey] ?: generateGradientWithBorder(color, borderColor, radius).also {
            drawableCache.put(cacheKey, it)  // Cache the result
        }
    }

    fun getCornerBottomDrawable(
        backgroundColor: Int,
        borderColor: Int
    ): GradientDrawable {
        // This key has two elements, so it never equals the three-element keys of the other
        // methods.
        val cacheKey = listOf(backgroundColor.hashCode(), borderColor.hashCode())
        return drawableCache[cacheKey] ?: generateGradientCornerBottomDrawable(backgroundColor, borderColor).also {
            drawableCache.put(cacheKey, it)  // Cache the result
        }
    }
}
