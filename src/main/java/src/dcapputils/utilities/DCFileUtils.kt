package src.dcapputils.utilities

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.Locale

/**
 * File and URL helpers: the kind of a media file is told by the extension of its path.
 */
object DCFileUtils {

    fun isEmptyString(value: String?): Boolean = value == null || value.trim().isEmpty() || value == "null"

    fun checkIsUrl(path: String?): Boolean {
        val p = path?.trim()?.lowercase(Locale.ROOT) ?: return false
        return p.startsWith("http://") || p.startsWith("https://") || p.startsWith("www.")
    }

    /** Path of a local file given as a file:// uri or as a plain path. */
    fun getLocalPath(path: String?): String? {
        if (path == null || !path.startsWith("file:")) return path
        return Uri.parse(path).path
    }

    /** Name after the last '/', without the query part. */
    fun getFileNameFromFullPath(path: String?): String {
        val p = path.orEmpty().substringBefore('?')
        return p.substring(p.lastIndexOf('/') + 1)
    }

    /** Extension with its dot, e.g. ".m3u8", or "" when the name has none. */
    fun getExtension(path: String?): String {
        val name = getFileNameFromFullPath(path)
        val dot = name.lastIndexOf('.')
        return if (dot < 0) "" else name.substring(dot)
    }

    /** Name of the folder that holds the file, e.g. "hls" for ".../hls/index.m3u8". */
    fun getLastFolderOfFile(path: String?): String {
        val folders = path.orEmpty().substringBefore('?').substringBeforeLast('/', "")
        return folders.substring(folders.lastIndexOf('/') + 1)
    }

    private fun hasExtension(path: String?, vararg extensions: String): Boolean {
        val ext = getExtension(path).removePrefix(".").lowercase(Locale.ROOT)
        return ext.isNotEmpty() && ext in extensions
    }

    fun isFileTypePDF(path: String?): Boolean = hasExtension(path, "pdf")

    fun isFileTypeImage(path: String?): Boolean = hasExtension(path, "jpg", "jpeg", "png", "webp", "bmp", "gif", "heic")

    fun isFileTypeVideo(path: String?): Boolean = hasExtension(path, "mp4", "mkv", "mov", "3gp", "webm", "avi", "m4v")

    fun isFileTypeGif(path: String?): Boolean? = path?.let { hasExtension(it, "gif") }

    fun isFileTypeHls(path: String?): Boolean? = path?.let { hasExtension(it, "m3u8") }

    /** Deletes a file, or a folder with all it holds. */
    fun deleteRecursive(file: File) {
        if (file.isDirectory) file.listFiles()?.forEach { deleteRecursive(it) }
        file.delete()
    }

    /** Deletes what the folder at this path under the app's files folder holds. */
    fun deleteAllFiles(context: Context, relativePath: String) {
        File(context.filesDir.toString() + relativePath).listFiles()?.forEach { deleteRecursive(it) }
    }

    /** Size of all files under the folder, e.g. "1.5 MB". */
    fun getFolderSize(folder: File?): String {
        val bytes = folder?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
        return when {
            bytes >= 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1f GB", bytes / (1024.0 * 1024 * 1024))
            bytes >= 1024L * 1024 -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024))
            bytes >= 1024L -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
            else -> "$bytes B"
        }
    }
}
