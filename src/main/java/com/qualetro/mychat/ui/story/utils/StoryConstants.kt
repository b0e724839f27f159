package com.qualetro.mychat.ui.story.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Locale

object StoryConstants {
    const val MIN_DATA_STORY_LIST : Int = 15
    const val REACT_LIKE : String = "LIKE"
    const val REACT_THINK : String = "THINK"
    const val REACT_CELEBRATE : String = "CELEBRATE"
    const val REACT_SUPPORT : String = "SUPPORT"
    const val REACT_LOVE : String = "LOVE"

    /**
     * Extracts the bytes from startByte up to but not including endByte. For example, start 2 and
     * end 5 give indices 2, 3 and 4. An empty or reversed range gives null.
     */
    fun ByteArray.extractBytesFromByteArray(startByte: Long, endByte: Long): ByteArray? {
        val rangeLength = endByte - startByte  // Calculate the range length
        if (rangeLength <= 0) return null // Avoid invalid ranges

        // Validate the range
        if (startByte < 0 || endByte > this.size) return null

        // Extract and return the sub-array
        return this.sliceArray(startByte.toInt() until endByte.toInt())
    }

    /**
     * Reads bytes from startByte up to but not including endByte. For example, start 10 and end 20
     * give 10 bytes. IOException from skip or read propagates after the stream is closed.
     */
    @Throws(IOException::class)
    fun InputStream.extractBytesInRange(startByte: Long, endByte: Long): ByteArray? {
        val rangeLength = endByte - startByte  // Calculate the range length
        if (rangeLength <= 0) return null // Avoid invalid ranges

        // use closes the stream on every path, including the null returns, so the caller can't
        // read it afterwards.
        return this.use { stream ->
            val bytesSkipped = stream.skip(startByte) // Attempt to skip to start position

            // Only one skip call is made, so a stream that skips fewer bytes than asked gives
            // null.
            if (bytesSkipped < startByte) return null // Ensure successful skip

            val buffer = ByteArray(rangeLength.toInt()) // Allocate memory for extracted bytes
            var totalRead = 0
            var bytesRead: Int
            var bufferOffset = 0

            // Read in a loop to ensure all required bytes are retrieved
            while (totalRead < rangeLength) {
                bytesRead = stream.read(buffer, bufferOffset, (rangeLength - totalRead).toInt())

                // An early end of stream drops the bytes read so far and gives null instead of a
                // short array.
                if (bytesRead <= 0) return null // Stop if unable to read further

                totalRead += bytesRead
                bufferOffset += bytesRead
            }
            buffer // Return extracted bytes
        }
    }

    /**
     * Returns the decoded first value of the parameter, or null if it is absent.
     */
    fun String.extractQueryParameterFromUrl(paramName: String): String? {
        return Uri.parse(this).getQueryParameter(paramName)
    }

    /**
     * Content URIs ask the resolver. File URIs map the lowercased extension. Any other scheme,
     * including http, gives null.
     */
    fun Uri.getMimeType(context: Context) : String? {
        return when {
            scheme == ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(this)
            scheme == ContentResolver.SCHEME_FILE ->
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(this.toString()).lowercase(Locale.US)
                )
            else -> null
        }
    }

    /**
     * Only checks that java.net.URL accepts the text, so a known protocol is required.
     * "example.com" without a scheme is rejected.
     */
    fun String.isValidUrl(): Boolean {
        return try {
            URL(this) // Tries to create a URL object
            true // No exception means it's a valid URL
        } catch (e: Exception) {
            false // Exception means it's an invalid URL
        }
    }


}
