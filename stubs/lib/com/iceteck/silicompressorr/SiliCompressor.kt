/*
 * Stand-in for the SiliCompressor video library (com.iceteck.silicompressorr), which no registry serves: the
 * members the app calls. A video transcoder is not rebuilt: compressVideo copies the video unchanged into the
 * destination folder and returns the copy's path, so the posting flow goes on with a file it owns.
 */
package com.iceteck.silicompressorr

import android.content.Context
import java.io.File

class SiliCompressor private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun with(context: Context): SiliCompressor = SiliCompressor(context)
    }

    /** Copies the video at [videoFilePath] into [destinationDir] and returns the new file's path. */
    fun compressVideo(videoFilePath: String?, destinationDir: String?): String {
        val source = File(requireNotNull(videoFilePath))
        val dir = File(requireNotNull(destinationDir)).apply { mkdirs() }
        val target = File(dir, "VIDEO_" + System.currentTimeMillis() + "_" + source.name)
        source.copyTo(target, overwrite = true)
        return target.absolutePath
    }
}
