package com.qualetro.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a picked image before upload: the image at the uri is decoded at most [MAX_SIDE] pixels on its longer
 * side and written as a JPEG (quality [QUALITY]) into the given file, whose path is returned.
 */
class AppImageCompresser private constructor(private val context: Context) {

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80

        @JvmStatic
        fun with(context: Context): AppImageCompresser = AppImageCompresser(context.applicationContext ?: context)
    }

    /** Compresses the image at [uriString] (a file or content uri) into [destination]; throws when it can't be read. */
    fun compress(uriString: String, destination: File): String {
        val uri = Uri.parse(uriString)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: throw IllegalArgumentException("Cannot decode $uriString")
        val longer = maxOf(bitmap.width, bitmap.height)
        val scaled = if (longer > MAX_SIDE) {
            Bitmap.createScaledBitmap(bitmap, bitmap.width * MAX_SIDE / longer, bitmap.height * MAX_SIDE / longer, true)
        } else bitmap
        destination.parentFile?.mkdirs()
        FileOutputStream(destination).use { scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return destination.absolutePath
    }
}
