package com.qualetro.mychat.ui.post.viewModel

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Copies a document the user picked (a content or file uri) into the app's cache, so the posting flow can read
 * and upload it as a plain file.
 */
object HelperPhotoPdf {

    /**
     * Writes the content behind [source] into a cache file named after [nameSource]'s display name (the time
     * when it has none) and returns that file; throws when the uri can't be read.
     */
    @JvmStatic
    fun writeFileContentList(context: Context, source: Uri, nameSource: Uri): File {
        val name = context.contentResolver.query(nameSource, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0)?.substringAfterLast('/')?.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." } else null
        } ?: nameSource.lastPathSegment?.substringAfterLast('/') ?: "document_${System.currentTimeMillis()}"
        val target = File(File(context.cacheDir, "documents").apply { mkdirs() }, name)
        val input = context.contentResolver.openInputStream(source) ?: throw IllegalArgumentException("Cannot read $source")
        input.use { stream -> FileOutputStream(target).use { stream.copyTo(it) } }
        return target
    }
}
