/*
 * Uploads a post's media list to Keeper storage and turns each item into a DCPostFeedMediaModel
 * that carries server codes. execute runs on the IO dispatcher and walks the items in order. Items
 * that shouldReuseExistingServerMedia accepts are rebuilt from their stored codes. Other items
 * first upload a local preview if they are a video or document, then upload the main file through
 * uploadSingleFile, which turns the callback-based keeperRepository.startFileUpload into a
 * suspending call. countUploadSteps applies the same reuse and preview tests as execute, so the
 * progress total equals the number of progress reports, and any failed or timed-out upload throws
 * and abandons the whole list.
 */
package com.qualetro.mychat.usecase

import android.net.Uri
import android.webkit.MimeTypeMap
import com.qualetro.core.GlobalSetting
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.domain.FileUploadListener
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCPostFeedMediaModel
import com.qualetro.utilres.FileUtils
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import src.dcapputils.utilities.DCSharedPrefUtils

private const val UPLOAD_TIMEOUT_MS = 180000L

/**
 * Use Case for uploading media files to the Keeper Cloud.
 * This isolates the media upload logic from the ViewModel.
 */
class FeedMediaUploadUseCase @Inject constructor(
    private val keeperRepository: KeeperRepository,
    private val sharedPrefManager: SharedPrefManager
) {


    /**
     * Count how many upload progress steps this post needs: one per media item,
     * plus one per local preview that still has to be uploaded.
     */
    internal fun countUploadSteps(mediaList: List<DCMediaBModel>): Int {
        var steps = 0
        for (media in mediaList) {
            steps += 1 // main file upload or reused media
            if (shouldReuseExistingServerMedia(media)) continue
            val mediaType = normalizeMediaType(media.fileType)
            val hasPreview = mediaType == "video" || mediaType == "document"
            val previewUrl = media.preview_url
            // A preview step is counted only for a video or document whose preview_url is a
            // non-blank local path not yet uploaded, the same test execute uses before uploading a
            // preview. For example, a reused image plus a new video with a local preview gives 1 +
            // 1 + 1 = 3.
            if (hasPreview && !previewUrl.isNullOrBlank() && !FileUtils.checkIsUrl(previewUrl) && !media.isPreviewUploaded) {
                steps += 1 // preview upload
            }
        }
        return steps
    }

    /**
     * Executes the upload of media files.
     * 
     * @param mediaList List of media items to upload (PDFs, images, videos).
     * @param onProgress Callback for overall upload progress.
     * @return List of DCPostFeedMediaModel with server codes for the feed post.
     */
    suspend fun execute(
        mediaList: List<DCMediaBModel>,
        onProgress: ((Int, Int) -> Unit)? = null
    ): List<DCPostFeedMediaModel> = withContext(Dispatchers.IO) {
        val results = mutableListOf<DCPostFeedMediaModel>()
        val totalSteps = countUploadSteps(mediaList)
        var currentStep = 0

        var processedMedia = 0

        // Each call advances the shared counter. With totalSteps 3, the calls report (1,3), (2,3),
        // (3,3). The coerce caps any extra report at the total, and an empty list (total 0)
        // reports nothing.
        fun reportProgress() {
            currentStep += 1
            if (onProgress != null && totalSteps > 0) {
                onProgress(currentStep.coerceAtMost(totalSteps), totalSteps)
            }
        }
        
        for (media in mediaList) {
            processedMedia += 1
            val mediaType = normalizeMediaType(media.fileType)

            // Reuse already-uploaded media as-is — do not re-upload on every edit save.
            if (shouldReuseExistingServerMedia(media)) {
                // A reused item still consumes its one main-file step, which keeps currentStep
                // aligned with countUploadSteps.
                results.add(buildMediaDetailFromExisting(media, mediaType))
                reportProgress()
                continue
            }

            // Stays empty for images, audio and items without a preview, and the empty string is
            // sent as the thumbnail code.
            var thumbnailCode = ""

            // Handle Preview Upload (for PDF/Video)
            val previewUrl = media.preview_url
            if ((mediaType == "video" || mediaType == "document") && !previewUrl.isNullOrBlank()) {
                if (!FileUtils.checkIsUrl(previewUrl) && !media.isPreviewUploaded) {
                    val previewTimeout = 180000L // 3 minutes
                    // On expiry withTimeout throws a TimeoutCancellationException and cancels the
                    // pending uploadSingleFile continuation. Its listener then ignores any late
                    // callback through the isActive checks.
                    withTimeout(previewTimeout) {
                        val pCode = uploadSingleFile(previewUrl, "IMAGE", media.fileType)
                        if (pCode != null) {
                            thumbnailCode = pCode
                        } else {
                            throw Exception("Thumbnail upload failed")
                        }
                    }
                    reportProgress()
                } else if (media.isPreviewUploaded && !previewUrl.isNullOrBlank()) {
                     thumbnailCode = previewUrl
                }
            }

            val fileUrl = media.fileUrl
            // Media with a blank fileUrl reaches this point because shouldReuseExistingServerMedia
            // returns false for it.
            if (fileUrl.isNullOrBlank()) {
                throw Exception("Missing file path for media")
            }
            
            val timeout = 180000L // 3 minutes per file
            // uploadSingleFile returns null for a missing file or an unknown MIME type, and the
            // elvis turns that into a failure. A listener failure arrives here as the listener's
            // exception instead.
            val fileCode = withTimeout(timeout) {
                 val keeperType = getKeeperFileType(media.fileType)
                 uploadSingleFile(fileUrl, keeperType, media.fileType)
            } ?: throw Exception("Media upload failed")
            
            results.add(
                DCPostFeedMediaModel(
                    type = mediaType,
                    code = fileCode,
                    height = media.fileHeight?.toString() ?: "",
                    width = media.fileWidth?.toString() ?: "",
                    thumbnailCode = thumbnailCode
                )
            )

            reportProgress()
        }
        
        return@withContext results
    }

    /**
     * Keeps a name that already has a non-trailing dot, so "clip.mp4" stays as is. Otherwise the
     * name gains the extension MimeTypeMap gives for the MIME type, so "IMG_1" with image/jpeg
     * becomes "IMG_1.jpg".
     */
    private fun buildKeeperFileName(filePath: String, mimeType: String): String {
        val rawName = File(filePath).name.ifEmpty { "media" }
        if (rawName.contains(".") && !rawName.endsWith(".")) return rawName
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        return if (ext.isNullOrEmpty()) rawName else "$rawName.$ext"
    }

    private fun getMimeType(path: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        return if (!extension.isNullOrEmpty()) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        } else null
    }

    /**
     * Only consulted when the path's extension gives no MIME type, and it maps the app's
     * media-type names case-insensitively.
     */
    private fun fallbackMimeType(fileType: String?): String? {
        return when {
            fileType.equals("image", ignoreCase = true) -> "image/jpeg"
            fileType.equals("video", ignoreCase = true) -> "video/mp4"
            fileType.equals("document", ignoreCase = true) -> "application/pdf"
            fileType.equals(GlobalSetting.MEDIA_TYPE_AUDIO, ignoreCase = true) -> "audio/mpeg"
            else -> null
        }
    }

    internal suspend fun uploadSingleFile(
        filePath: String,
        keeperFileType: String,
        mediaFileType: String?
    ): String? = suspendCancellableCoroutine { cont ->
        val localPath = if (filePath.startsWith("file://")) Uri.parse(filePath).path ?: filePath else filePath
        val file = File(localPath)
        if (!file.exists() || !file.isFile) {
            cont.resume(null)
            return@suspendCancellableCoroutine
        }
        val mimeType = getMimeType(filePath) ?: fallbackMimeType(mediaFileType)
        if (mimeType.isNullOrEmpty()) {
            cont.resume(null)
            return@suspendCancellableCoroutine
        }
        // Country, owner and file size are filled into the create request. ownerCode becomes
        // "self" when the stored PREF_UUID is empty.
        val countryISO = sharedPrefManager.currentCountryISO
        val ownerCode = DCSharedPrefUtils.getInstance().getFromPreferences("PREF_UUID").ifEmpty { "self" }
        val keeperFileName = buildKeeperFileName(localPath, mimeType)
        val createFileReq = KeeperCreateFileReq(
            accessLevel = "PUBLIC",
            contentType = mimeType,
            country = countryISO,
            createdBy = ownerCode,
            fileName = keeperFileName,
            fileSize = file.length().toString(),
            fileType = keeperFileType,
            module = "DQ"
        )
        keeperRepository.startFileUpload(createFileReq, file, object : FileUploadListener {
            override fun onCompleted(fileCode: String, url: String) {
                // The isActive guard drops callbacks that arrive after cancellation or a timeout,
                // and it also drops a second callback, since resuming a continuation twice throws.
                if (cont.isActive) cont.resume(fileCode)
            }

            override fun onFailed(message: String) {
                if (cont.isActive) cont.resumeWithException(Exception(message))
            }
        }, false)
    }

    /**
     * Matching ignores case. Any type not listed, including null, is uploaded as "IMAGE".
     */
    private fun getKeeperFileType(fileType: String?): String {
        return when {
            fileType.equals("image", true) -> "IMAGE"
            fileType.equals("video", true) -> "VIDEO"
            fileType.equals("document", true) -> "DOCUMENT"
            fileType.equals(GlobalSetting.MEDIA_TYPE_AUDIO, true) -> "AUDIO"
            else -> "IMAGE"
        }
    }

    /**
     * The four known types come back in canonical lowercase. Other values are lowercased with the
     * default locale, and null becomes "".
     */
    internal fun normalizeMediaType(fileType: String?): String {
        return when {
            fileType.equals("image", true) -> "image"
            fileType.equals("video", true) -> "video"
            fileType.equals("document", true) -> "document"
            fileType.equals(GlobalSetting.MEDIA_TYPE_AUDIO, true) -> "audio"
            else -> fileType?.lowercase(java.util.Locale.getDefault()) ?: ""
        }
    }

    /**
     * True when [DCMediaBModel.fileUrl] points at an existing local file that must be uploaded
     * before creating/updating the post (newly picked media in edit mode).
     */
    private fun pointsToLocalFileReadyForUpload(fileUrl: String): Boolean {
        if (fileUrl.isBlank() || FileUtils.checkIsUrl(fileUrl)) return false
        if (fileUrl.startsWith("content://")) return true
        if (fileUrl.startsWith("file://")) {
            return try {
                val path = Uri.parse(fileUrl).path ?: return false
                val file = File(path)
                file.exists() && file.isFile
            } catch (_: Exception) {
                false
            }
        }
        val file = File(fileUrl)
        return file.exists() && file.isFile
    }

    /**
     * Order matters. An item flagged as uploaded or held as a remote URL is always reused. A blank
     * fileUrl is never reused, and a local file still on disk is uploaded again. For example,
     * fileUrl "/x/a.jpg" that no longer exists, with mediaCode "M1", is reused with code M1.
     */
    internal fun shouldReuseExistingServerMedia(media: DCMediaBModel): Boolean {
        if (media.isMediaFileUploaded) return true
        if (FileUtils.checkIsUrl(media.fileUrl)) return true

        val localFileUrl = media.fileUrl?.takeIf { it.isNotBlank() } ?: return false
        if (pointsToLocalFileReadyForUpload(localFileUrl)) return false
        if (!media.mediaCode.isNullOrBlank()) return true
        if (!media.relativeUrl.isNullOrBlank()) return true
        return false
    }

    private fun buildMediaDetailFromExisting(
        media: DCMediaBModel,
        mediaType: String
    ): DCPostFeedMediaModel {
        // The code is taken from mediaCode first, then relativeUrl, then the raw fileUrl, and is
        // "" when all three are missing.
        val fileCode = media.mediaCode?.takeIf { it.isNotEmpty() }
            ?: media.relativeUrl?.takeIf { it.isNotEmpty() }
            ?: media.fileUrl
            ?: ""

        // Images never carry a thumbnail. Other types use thumbnailCode, then a non-URL
        // preview_url, and otherwise an empty string.
        val thumbnailCode = if (mediaType == "image") {
            ""
        } else {
            media.thumbnailCode?.takeIf { it.isNotBlank() }
                ?: if (!FileUtils.checkIsUrl(media.preview_url)) {
                    media.preview_url ?: ""
                } else {
                    ""
                }
        }

        return DCPostFeedMediaModel(
            type = mediaType,
            code = fileCode,
            height = media.fileHeight?.toString() ?: "",
            width = media.fileWidth?.toString() ?: "",
            thumbnailCode = thumbnailCode
        )
    }
}
