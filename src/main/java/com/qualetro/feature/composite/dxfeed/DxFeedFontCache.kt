/*
 * Loads four bundled Noto Sans font resources as Base64 strings once per process and serves them
 * from memory. get uses double-checked locking on a volatile field, so only the first caller reads
 * resources, and warm just calls get early. A font that fails to load becomes null without
 * stopping the others.
 */
package com.qualetro.feature.composite.dxfeed

import android.content.Context
import android.os.SystemClock
import android.util.Base64
import com.qualetro.feature.composite.R
import kotlin.jvm.JvmStatic

object DxFeedFontCache {

    /**
     * Each field holds a single-line Base64 string, or null when that resource could not be read.
     */
    data class Fonts(
        val regular: String?,
        val medium: String?,
        val semiBold: String?,
        val bold: String?,
    )

    @Volatile
    private var cache: Fonts? = null

    @JvmStatic
    fun get(context: Context): Fonts {
        return cache ?: synchronized(this) {
            // The second check inside the lock stops concurrent first callers from loading twice.
            // A result with null fonts is cached too, so failed reads are not retried.
            cache ?: loadAndCache(context.applicationContext).also { cache = it }
        }
    }

    /**
     * Pre-loads all four fonts into the cache.
     */
    @JvmStatic
    fun warm(context: Context) {
        SystemClock.elapsedRealtime()
        get(context)
        SystemClock.elapsedRealtime()
    }

    // Timing checkpoints are taken but their values are not used.
    private fun loadAndCache(context: Context): Fonts {
        SystemClock.elapsedRealtime()

        // runCatching turns any read failure into null for this font only. NO_WRAP keeps the
        // Base64 output on one line.
        val regular = runCatching {
            context.resources.openRawResource(R.raw.noto_sans_regular).use { it.readBytes() }
        }.getOrNull()?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        SystemClock.elapsedRealtime()

        val medium = runCatching {
            context.resources.openRawResource(R.raw.noto_sans_medium).use { it.readBytes() }
        }.getOrNull()?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        SystemClock.elapsedRealtime()

        val semiBold = runCatching {
            context.resources.openRawResource(R.raw.noto_sans_semi_bold).use { it.readBytes() }
        }.getOrNull()?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        SystemClock.elapsedRealtime()

        val bold = runCatching {
            context.resources.openRawResource(R.raw.noto_sans_bold).use { it.readBytes() }
        }.getOrNull()?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        SystemClock.elapsedRealtime()

        SystemClock.elapsedRealtime()
        return Fonts(regular, medium, semiBold, bold)
    }
}
