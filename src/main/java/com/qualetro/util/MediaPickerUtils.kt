/*
 * Turns a document-picker result into local file paths. createPickerIntent builds the
 * open-document request, extractUris reads the URIs from the returned Intent, and every
 * copyToTempFiles overload ends up in the five-parameter version. That version sorts each URI into
 * a type code, copies it with FileUtils and, for images, may swap the copy for a compressed one.
 * Profile compression chains calculateInSampleSize and compressImageForProfile to write a smaller
 * JPEG into the cache directory. Unsupported files raise a toast and are skipped, so the result
 * keeps input order minus dropped entries.
 */
package com.qualetro.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import com.quarero.resourcelib.R
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ToastD
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object MediaPickerUtils {

    /**
     * The wildcard base type leaves filtering to the mimeTypes array; a null or blank title
     * returns the bare intent, otherwise it is wrapped in a chooser.
     */
    fun createPickerIntent(title: String?, mimeTypes: Array<String>, allowMultiple: Boolean): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.let { intent ->
            if (!title.isNullOrBlank()) Intent.createChooser(intent, title) else intent
        }

    /**
     * When clipData is present its loop yields non-null Unit, so the elvis fallback to intent.data
     * runs only when clipData is null; null items and null URIs are skipped, and a null Intent
     * gives an empty list.
     */
    fun extractUris(data: Intent?): List<Uri> {
        val intent = data ?: return emptyList()
        return buildList {
            intent.clipData?.let { clipData ->
                for (index in 0 until clipData.itemCount) {
                    clipData.getItemAt(index)?.uri?.let(::add)
                }
            } ?: intent.data?.let(::add)
        }
    }

    /**
     * Defaults resolve to compressProfileImage false and compressImagesInPicker true, so images
     * still get picker compression when context is an Activity.
     */
    fun copyToTempFiles(context: Context, data: Intent?): List<String> =
        copyToTempFiles(context, extractUris(data))

    /**
     * @param compressProfileImage When true and [profileMaxSizePx] > 0, images are downscaled so the longest edge is at most [profileMaxSizePx].
     * @param profileMaxSizePx Max size in pixels for the longest edge of the compressed image (only used when [compressProfileImage] is true).
     */
    fun copyToTempFiles(
        context: Context,
        data: Intent?,
        compressProfileImage: Boolean,
        profileMaxSizePx: Int
    ): List<String> = copyToTempFiles(context, extractUris(data), compressProfileImage, profileMaxSizePx)

    /** Copies the given URIs to temp files without image compression. */
    fun copyToTempFilesNoImageCompression(context: Context, uris: List<Uri>): List<String> =
        copyToTempFiles(context, uris, compressProfileImage = false, profileMaxSizePx = 0, compressImagesInPicker = false)

    /**
     * Same defaults as the Intent overload: no profile downscaling, but picker compression stays
     * on.
     */
    fun copyToTempFiles(context: Context, uris: List<Uri>): List<String> = copyToTempFiles(context, uris, compressProfileImage = false, profileMaxSizePx = 0)

    fun copyToTempFiles(
        context: Context,
        uris: List<Uri>,
        compressProfileImage: Boolean,
        profileMaxSizePx: Int
    ): List<String> = copyToTempFiles(context, uris, compressProfileImage, profileMaxSizePx, true)

    /**
     * @param compressProfileImage When true with [profileMaxSizePx] > 0, images are downscaled to [profileMaxSizePx] on the longest edge.
     * @param profileMaxSizePx Max size in pixels for longest edge (only used when [compressProfileImage] is true).
     * @param compressImagesInPicker If false, images are never compressed. If true (default), images are compressed with
     * [compressProfileImage] and [profileMaxSizePx] when set, otherwise with the picker's compression when [context] is an Activity.
     */
    fun copyToTempFiles(
        context: Context,
        uris: List<Uri>,
        compressProfileImage: Boolean,
        profileMaxSizePx: Int,
        compressImagesInPicker: Boolean = true
    ): List<String> {
        // Returns before touching the content resolver, so an empty selection shows no toast.
        if (uris.isEmpty()) return emptyList()
        val contentResolver = context.contentResolver
        val fileList = mutableListOf<String>()

        // File type codes passed to FileUtils.getTempFilePathFromUri: 1 pdf, 2 video, 3 image, 4 audio
        fun resolveFileType(mimeType: String?, uri: Uri): Int? {
            // The resolver's MIME type is checked first, in the order image, video, audio, pdf.
            if (!mimeType.isNullOrBlank()) {
                if (MimeUtil.isImageMime(mimeType)) return 3
                if (MimeUtil.isVideoMime(mimeType)) return 2
                if (MimeUtil.isAudioMime(mimeType)) return 4
                if (mimeType == "application/pdf") return 1
            }
            // Falls back to the extension in the URI text; for ".../photo.JPG" rawExtension is
            // "jpg", which isImage receives bare while the other checks get ".jpg".
            val rawExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                .lowercase(Locale.ROOT)
            val extension = rawExtension.let { ext -> if (ext.startsWith(".")) ext else ".$ext" }
            return when {
                // No extension and no usable MIME type means the file is treated as unsupported.
                rawExtension.isBlank() -> null
                MimeUtil.isImage(rawExtension) -> 3
                MimeUtil.isVideo(extension) -> 2
                MimeUtil.isAudio(extension) -> 4
                extension.equals(".pdf", true) -> 1
                else -> null
            }
        }

        fun showUnsupportedType() {
            ToastD.displayToast(context, context.getString(R.string.error_file_type))
        }

        // Each unsupported URI shows its own toast; a URI whose copy yields a null or blank path
        // is dropped without a message.
        for (uri in uris) {
            val mime = contentResolver.getType(uri)
            val type = resolveFileType(mime, uri)
            if (type == null) {
                showUnsupportedType()
                continue
            }
            FileUtils.getTempFilePathFromUri(context, uri, type, null)?.takeIf { it.isNotBlank() }?.let { path ->
                var resultPath = path
                // Only image code 3 is compressed, and only when compressImagesInPicker is true.
                if (type == 3 && compressImagesInPicker) {
                    try {
                        // runBlocking holds the calling thread until the IO-dispatched compression
                        // returns.
                        val compressed = runBlocking(Dispatchers.IO) {
                            when {
                                // Profile downscaling takes precedence; with neither it nor an
                                // Activity context the branch yields "", which leaves the copied
                                // path in place.
                                compressProfileImage && profileMaxSizePx > 0 -> {
                                    compressImageForProfile(context, path, profileMaxSizePx)
                                }
                                context is Activity -> {
                                    com.zhihu.matisse.compressImageFile(context, path, true, uri)
                                }
                                else -> ""
                            }
                        }
                        if (!compressed.isNullOrBlank()) resultPath = compressed
                    } catch (e: Throwable) {
                        // Keep original path if compression fails
                    }
                }
                fileList.add(resultPath)
            }
        }
        return fileList
    }

    /**
     * Picks a power-of-two decode factor. For 4000x3000 with max 500, halves are 2000x1500, the
     * factor goes 1, 2, 4 and stops when 1500/8 falls below 500, giving 4 and a decode near
     * 1000x750.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, maxSizePx: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > maxSizePx || width > maxSizePx) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= maxSizePx && halfWidth / inSampleSize >= maxSizePx) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Downscales image to [maxSizePx] on longest edge and saves as JPEG in cache. Returns path of compressed file.
     */
    private suspend fun compressImageForProfile(context: Context, path: String, maxSizePx: Int): String =
        withContext(Dispatchers.IO) {
            try {
                // A bounds-only decode reads dimensions without allocating pixels; non-positive
                // sizes mean the file could not be read, so the original path is returned.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, options)
                if (options.outWidth <= 0 || options.outHeight <= 0) return@withContext path
                val inSampleSize = calculateInSampleSize(options, maxSizePx)
                val decodeOptions = BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
                val bitmap = BitmapFactory.decodeFile(path, decodeOptions) ?: return@withContext path
                // Exact scaling finishes what sampling left: 1000x750 with max 500 gives scale 0.5
                // and 500x375, and coerceAtLeast keeps very thin images at least one pixel wide.
                val scaled = if (maxOf(bitmap.width, bitmap.height) > maxSizePx) {
                    val scale = maxSizePx.toFloat() / maxOf(bitmap.width, bitmap.height)
                    val w = (bitmap.width * scale).toInt().coerceAtLeast(1)
                    val h = (bitmap.height * scale).toInt().coerceAtLeast(1)
                    Bitmap.createScaledBitmap(bitmap, w, h, true)
                } else bitmap
                // A millisecond timestamp names the file; it is saved as JPEG at quality 80.
                val outFile = File(context.cacheDir, "profile_${System.currentTimeMillis()}.jpg")
                FileOutputStream(outFile).use { out ->
                    scaled.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    out.flush()
                }
                // When no scaling happened scaled is the same object as bitmap, so it is recycled
                // only once.
                if (scaled != bitmap) bitmap.recycle()
                scaled.recycle()
                outFile.absolutePath
            } catch (e: Throwable) {
                path
            }
        }
}
