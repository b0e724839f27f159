/*
 * Stand-in for the image compression helper the app takes from the Matisse package (com.zhihu.android:matisse is not
 * served): only the function the app calls.
 */
package com.zhihu.matisse

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

private const val MAX_EDGE_PX = 1280
private const val JPEG_QUALITY = 80

/**
 * Scales the picture at [path] down to at most 1280 px on its longer edge and saves it as a JPEG: over the
 * original file when [shouldOverride], else as a new file in the cache. Returns the path of the saved file, or
 * [path] unchanged when the picture can't be read ([uri] is the picture's content address, not needed here).
 */
@Suppress("UNUSED_PARAMETER")
fun compressImageFile(context: Context, path: String, shouldOverride: Boolean, uri: Uri?): String {
    return try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return path
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_EDGE_PX) sample *= 2
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return path
        val longer = maxOf(decoded.width, decoded.height)
        val scaled = if (longer > MAX_EDGE_PX) {
            val scale = MAX_EDGE_PX.toFloat() / longer
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt().coerceAtLeast(1), (decoded.height * scale).toInt().coerceAtLeast(1), true)
        } else decoded
        val out = if (shouldOverride) File(path) else File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        if (scaled !== decoded) decoded.recycle()
        scaled.recycle()
        out.absolutePath
    } catch (e: Exception) {
        path
    }
}
