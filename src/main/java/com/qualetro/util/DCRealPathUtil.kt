package com.qualetro.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

/**
 * The file path of media shared into the app. A file URI gives its own path; a content URI is
 * copied into the cache folder under its display name, and that copy's path is returned. Null when
 * the content cannot be read.
 */
object DCRealPathUtil {

    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        val resolver = context.contentResolver
        try {
            // The query already needs read access, so it sits inside the try as well.
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            } ?: uri.lastPathSegment ?: return null
            val copy = File(context.cacheDir, File(name).name)
            val input = resolver.openInputStream(uri) ?: return null
            input.use { source -> copy.outputStream().use { source.copyTo(it) } }
            return copy.absolutePath
        } catch (e: IOException) {
            return null
        } catch (e: SecurityException) {
            return null
        }
    }
}
