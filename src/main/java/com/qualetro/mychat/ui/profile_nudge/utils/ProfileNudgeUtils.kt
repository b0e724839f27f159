/*
 * Helpers that work on a Uri through a ContentResolver: one guesses its MIME type, one reads the
 * whole stream into memory and one counts its bytes. Each stream method opens its own stream and
 * closes it with use, so the calls do not depend on each other.
 */
package com.qualetro.mychat.ui.profile_nudge.utils

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.IOException

object ProfileNudgeUtils {


   fun getMimeType(contentResolver: ContentResolver, uri: Uri): String? {
        // For content URIs the provider is asked. Any other URI falls back to its extension,
        // lowercased so that "PDF" maps like "pdf", and an unknown extension gives null.
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.getType(uri)
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        }
    }



    @Throws(IOException::class)
    fun convertUriToByteArray(contentResolver: ContentResolver, pdfUri: Uri): ByteArray {
        val inputStream = contentResolver.openInputStream(pdfUri)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // A null stream skips the block and reaches the throw, so the caller gets an IOException
        // rather than an empty array.
        inputStream?.use { stream ->
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (stream.read(buffer).also { bytesRead = it } != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead)
            }
            // Returning from inside use still closes the stream.
            return byteArrayOutputStream.toByteArray()
        } ?: throw IOException("Failed to open InputStream for URI: $pdfUri")
    }

    @Throws(IOException::class)
    fun getFileSize(contentResolver: ContentResolver, uri: Uri): Long {
        // This counts every byte of a fresh stream, and 0 when no stream opens.
        return contentResolver.openInputStream(uri)?.use { inputStream ->
            var size = 0L
            val buffer = ByteArray(8192)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                size += bytesRead
            }
            // A 20,000-byte stream takes three reads (8192, 8192 and 3616) and returns 20000.
            size
        } ?: 0L
    }



}
