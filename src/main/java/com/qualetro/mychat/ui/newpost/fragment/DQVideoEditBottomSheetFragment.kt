/*
 * Shows a bottom sheet where a video chosen for a feed post can be trimmed or muted before the
 * user taps Next, which sends the chosen path back through the parent fragment manager as a
 * fragment result. The input path comes from the arguments and may be a local file, a content or
 * file URI, an http(s) URL or a file code; resolveVideoPath turns the last two into a downloaded
 * copy in the cache directory before any media work. Trimming hands off to the TrimVideo screen,
 * and the path it returns becomes the new base and clears any muted copy. Muting copies only the
 * video track into a temp mp4 with MediaExtractor and MediaMuxer on the IO dispatcher. The fields
 * lastTrimmedVideoPath, strippedVideoOnlyPath and isNoAudioMode decide which path Next returns:
 * the muted copy first, then the trimmed file, then the original.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ralmetra.trimvideo.utils.LogMessage
import com.ralmetra.trimvideo.utils.TrimVideo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.core.analytics.AnalyticsEventParams
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FragmentDqVideoEditBottomSheetBinding
import com.qualetro.mychat.ui.newpost.PostingAnalytics
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.utilres.FileUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.net.URL
import java.nio.ByteBuffer
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet for editing a feed video (trim, audio toggle) before posting.
 * Launched via [DQVideoEditBottomSheetFragment.newInstance].
 */
@AndroidEntryPoint
class DQVideoEditBottomSheetFragment : Hilt_DQVideoEditBottomSheetFragment<FragmentDqVideoEditBottomSheetBinding>(
    FragmentDqVideoEditBottomSheetBinding::inflate
) {

    /** Hilt injection for image loading (preview images) */
    @Inject
    lateinit var imageLoader: ImageLoader

    /** Hilt: GR home feed localization for this flow */
    @Inject
    lateinit var localizationManager: LocalizationManager

    override fun getTheme(): Int {
        return com.quarero.resourcelib.R.style.BottomSheetTheme
    }

    /** Creates and returns the video edit bottom sheet fragment instance with required arguments. */
    companion object {
        private const val TAG = "DQVideoEditBottomSheet"
        /**
         * Argument keys written by newInstance and read back in onViewCreated, the click listeners
         * and currentVideoPathForTrimOrOriginal. Renaming a key on only one side makes the read
         * return null, or 0 for the Int entity type.
         */
        private const val ARG_VIDEO_PATH = "arg_video_path"
        private const val ARG_VIDEO_PREVIEW = "arg_video_preview"
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_MEDIA_ID = "arg_media_id"

        private const val ARG_ENTITY_TYPE = "arg_entity_type"
        private const val ARG_ENTITY_CODE = "arg_entity_code"
        private const val ARG_SCREEN_NAME = "arg_screen_name"

        /**
         * The caller passes one of these values as source. The fragment copies whichever value it
         * got into BUNDLE_KEY_EDIT_SOURCE unchanged, so the receiver can tell the two entry points
         * apart.
         */
        const val SOURCE_POST = "source_post"
        const val SOURCE_MEDIA_LIST = "source_media_list"

        /**
         * Fragment result key emitted when the user taps Next in the edit bottom sheet.
         * Packed with [BUNDLE_KEY_EDIT_SOURCE], [BUNDLE_KEY_EDITED_VIDEO_PATH], and [BUNDLE_KEY_MEDIA_ID].
         */
        const val REQUEST_KEY_VIDEO_EDIT_RESULT = "request_key_video_edit_result"
        const val BUNDLE_KEY_EDIT_SOURCE = "bundle_key_video_edit_source"
        /**
         * Never blank when the result is sent, because btnNext shows an error toast and keeps the
         * sheet open instead.
         */
        const val BUNDLE_KEY_EDITED_VIDEO_PATH = "bundle_key_edited_video_path"
        const val BUNDLE_KEY_MEDIA_ID = "bundle_key_video_media_id"

        /**
         * Create a new instance of DQVideoEditBottomSheetFragment with video path and preview image path.
         */
        fun newInstance(
            videoPath: String,
            videoPreview: String,
            source: String,
            mediaId: String = "",
            entityType: Int,
            entityCode: String,
            screenName: String
        ): DQVideoEditBottomSheetFragment {
            // mediaId defaults to empty, and an empty value comes back unchanged in the result
            // bundle. entityType is stored as an Int and read with getInt.
            val fragment = DQVideoEditBottomSheetFragment()
            val args = bundleOf(
                ARG_VIDEO_PATH to videoPath,
                ARG_VIDEO_PREVIEW to videoPreview,
                ARG_SOURCE to source,
                ARG_MEDIA_ID to mediaId,
                ARG_ENTITY_TYPE to entityType,
                ARG_ENTITY_CODE to entityCode,
                ARG_SCREEN_NAME to screenName
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the entry event on every resume, so coming back from the trim screen logs it
        // again. The source screen name is read from DQImageEditBottomSheetFragment, not from this
        // fragment's arguments.
        PostingAnalytics.sendAnalytics(binding?.root?.context ,AnalyticsEventParams(
            screenName = "FEED_POSTING" ,
            eventName = "ENTRY",
            sourceScreenName = DQImageEditBottomSheetFragment.screenName ?: "",
            entityType = 31,
            entityCode = "0",
        ) )
    }
    /**
     * Registers the launcher for the trim screen result.
     */
    internal val videoTrimResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The launcher is a property initializer, so it is registered while the fragment
                // is constructed, before it starts, as the result API requires. On RESULT_OK with
                // data, TrimVideo extracts the output path from the returned intent.
                val trimmedVideoPath = TrimVideo.getTrimmedVideoPath(result.data)
                if (!trimmedVideoPath.isNullOrBlank()) {
                    lastTrimmedVideoPath = trimmedVideoPath
                    // A new trim makes any muted copy stale, since that copy was made from the
                    // previous base video, so the muted state is cleared and the toggle shows
                    // audio on again.
                    resetNoAudioStateAfterTrim()
                    binding?.ivDefaultImage?.let { loadVideoPreview(it, trimmedVideoPath) }
                } else {
                    val context = binding?.root?.context
                    Toast.makeText(context, localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_ERROR_TRIM_READ), Toast.LENGTH_SHORT).show()
                }
            } else {
                // A cancel or missing data is only logged, and any earlier trim stays in effect.
                LogMessage.v("videoTrimResultLauncher data is null")
            }
        }


    /**
     * Output of the latest successful trim. When it is non-blank it replaces the argument path as
     * the base for muting, for trimming again and for the result.
     */
    private var lastTrimmedVideoPath: String? = null

    /**
     * True while the user has muted the video. Next then prefers strippedVideoOnlyPath and falls
     * back to the base when muting found no audio track and left that path null.
     */
    internal var isNoAudioMode: Boolean = false
    internal var strippedVideoOnlyPath: String? = null
    /**
     * Set before the strip coroutine starts and cleared in its finally block, so taps made during
     * stripping are ignored once their analytics event is sent.
     */
    internal var isStrippingAudio: Boolean = false

    /** Local copy of a remote video, reused once downloaded. */
    internal var resolvedVideoUrl: String? = null

    /**
     * Click listeners set up
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvAudio?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_EDIT_AUDIO)
        binding?.tvTrim?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_EDIT_TRIM)
        // getInt returns 0 when the key is missing; the whole expression is null only when
        // arguments itself is null.
        val entityType = arguments?.getInt(ARG_ENTITY_TYPE)
        val entityCode = arguments?.getString(ARG_ENTITY_CODE)
        val screenName = arguments?.getString(ARG_SCREEN_NAME)
        val videoPath = arguments?.getString(ARG_VIDEO_PATH).orEmpty()
        val preview = arguments?.getString(ARG_VIDEO_PREVIEW).orEmpty()
        val viewVideoImgPlaceholder = com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0
        binding?.ivDefaultImage?.let { iv ->
            when {
                // With no video and no preview, the placeholder is shown. With only a preview, the
                // preview is loaded. With a video and a preview judged unusable, a frame is taken
                // from the video. Otherwise the preview is loaded.
                videoPath.isBlank() && preview.isBlank() ->
                    iv.setImageResource(viewVideoImgPlaceholder)
                videoPath.isBlank() -> loadVideoPreview(iv, preview)
                shouldDerivePreviewFromVideoFile(preview, videoPath) ->{
                    iv.setImageResource(viewVideoImgPlaceholder)
                    // The placeholder stays until the frame arrives. If resolving or reading
                    // fails, frame is null and the placeholder remains.
                    lifecycleScope.launch {
                        // Take a frame of the video itself as preview
                        val frame = withContext(Dispatchers.IO) {
                            // A remote or file-code video is downloaded first; a null result ends
                            // the IO block with no frame.
                            val source = resolveVideoPath(videoPath) ?: return@withContext null
                            val retriever = MediaMetadataRetriever()
                            try {
                                setRetrieverDataSource(iv.context, retriever, source)
                                retriever.frameAtTime
                            } catch (e: Exception) {
                                null
                            } finally {
                                // Release errors are swallowed so they cannot replace a frame that
                                // was already read.
                                try { retriever.release() } catch (_: Exception) {}
                            }
                        }
                        if (frame != null) {
                            iv.setImageBitmap(frame)
                        }
                    }
                }
                else -> loadVideoPreview(iv, preview)
            }
        }


        binding?.ivCross?.setOnClickListener {
            // No fragment result is sent on this path, so the caller gets nothing.
            // dismissAllowingStateLoss lets the sheet close even after state has been saved.
            dismissAllowingStateLoss()
        }

        binding?.tvTrim?.setOnClickListener { view ->

            val context = binding?.root?.context
            PostingAnalytics.sendAnalytics(
                context,
                AnalyticsEventParams(
                    "TRIM",
                    "CLICK",
                    "BUTTON",
                    "FEED_POSTING",
                    "CLICK",
                    sourceScreenName = screenName,
                    entityType = entityType,
                    entityCode = entityCode ?: "0",
                )
            )
            // Trimming starts from the current base, which is the last trim if any, else the
            // argument path. Muting is ignored here, so a trim works on a copy with audio, and its
            // result then resets the muted state.
            lifecycleScope.launch {
                val ctx = binding?.root?.context ?: return@launch
                // Resolution may download the video, so it runs on the IO dispatcher. A null or
                // blank result means the video could not be made local.
                val source = withContext(Dispatchers.IO) { resolveVideoPath(currentVideoPathForTrimOrOriginal()) }
                if (source.isNullOrBlank()) {
                    Toast.makeText(ctx, localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_ERROR_READ), Toast.LENGTH_SHORT).show()
                    return@launch
                }
                // pathOrUrlToTrimVideoUriString turns a plain path into a file URI before it is
                // handed to TrimVideo.
                videoTrimResultLauncher.launch(
                    TrimVideo.activity(pathOrUrlToTrimVideoUriString(source)).startIntent(ctx)
                )
            }
        }

        binding?.btnNext?.setOnClickListener {
            val root = binding?.root ?: return@setOnClickListener
            val context: Context = root.context
            val src = arguments?.getString(ARG_SOURCE).orEmpty()
            val mediaId = arguments?.getString(ARG_MEDIA_ID).orEmpty()
            // currentVideoPathForResult picks the muted copy, then the trimmed file, then the
            // original; the listener returns early if the view is already gone.
            val pathToReturn: String? = currentVideoPathForResult().takeIf { it.isNotBlank() }
            if (pathToReturn.isNullOrBlank()) {
                Toast.makeText(context, localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_ERROR_UPDATE_VIDEO), Toast.LENGTH_SHORT).show()
            } else {
                // The result goes to parentFragmentManager under REQUEST_KEY_VIDEO_EDIT_RESULT, so
                // the listener must be registered on that same manager to receive it. The sheet is
                // dismissed only after the result has been set.
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY_VIDEO_EDIT_RESULT,
                    bundleOf(
                        BUNDLE_KEY_EDIT_SOURCE to src,
                        BUNDLE_KEY_EDITED_VIDEO_PATH to pathToReturn,
                        BUNDLE_KEY_MEDIA_ID to mediaId
                    )
                )
                dismissAllowingStateLoss()
            }
        }

        binding?.tvAudio?.setOnClickListener {
            val context = binding?.root?.context
            // The event name reflects the state being switched to: AUDIO_ON when the video is
            // currently muted, AUDIO_OFF otherwise.
            PostingAnalytics.sendAnalytics(
                context,
                AnalyticsEventParams(
                    if (isNoAudioMode) "AUDIO_ON" else "AUDIO_OFF",
                    "CLICK",
                    "BUTTON",
                    "FEED_POSTING",
                    "CLICK",
                    sourceScreenName = screenName,
                    entityType = entityType,
                    entityCode = entityCode ?: "0",
                )
            )
            // Analytics has already been sent even when the tap is ignored because a strip is
            // running.
            if (isStrippingAudio) return@setOnClickListener

            val c = binding?.root?.context ?: return@setOnClickListener
            // Unmuting deletes the muted copy and clears its path. The trimmed or original path is
            // left alone, so the result goes back to it.
            if (isNoAudioMode) {
                // Reset: use trimmed if exists, else original.
                strippedVideoOnlyPath?.let { runCatching { File(it).delete() } }
                strippedVideoOnlyPath = null
                isNoAudioMode = false
                applyAudioToggleUi(audioOn = true)
                return@setOnClickListener
            }

            // If trimmed exists, trim becomes "original" for no-audio processing.
            val baseVideo = currentVideoPathForTrimOrOriginal()
            // Blank only when no trim has happened and no video path was passed in.
            if (baseVideo.isBlank()) {
                Toast.makeText(c, localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_ERROR_READ), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The flag is set on the main thread before the launch, so a second tap is rejected
            // even before the coroutine runs.
            isStrippingAudio = true
            lifecycleScope.launch {
                try {
                    val result = withContext(Dispatchers.IO) {
                        // If resolution fails, the raw base path is tried anyway;
                        // stripAudioFromVideo reports Failure if it cannot read it.
                        val source = resolveVideoPath(baseVideo) ?: baseVideo
                        stripAudioFromVideo(c, source)
                    }
                    // Success stores the new file and switches the UI to muted. NoAudioTrack
                    // switches to muted without a file, so Next keeps returning the base path.
                    // Failure leaves the state unchanged.
                    when (result) {
                        is StripAudioResult.Success -> {
                            strippedVideoOnlyPath = result.outputPath
                            isNoAudioMode = true
                            applyAudioToggleUi(audioOn = false)
                        }
                        StripAudioResult.NoAudioTrack -> {
                            // Already silent: the current video is returned as is
                            isNoAudioMode = true
                            applyAudioToggleUi(audioOn = false)
                        }
                        is StripAudioResult.Failure -> {
                            Toast.makeText(c, localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_ERROR_READ), Toast.LENGTH_SHORT).show()
                        }
                    }
                } finally {
                    // Cleared in finally so the toggle works again even if the coroutine is
                    // cancelled or throws.
                    isStrippingAudio = false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet is expanded and restyled each time the fragment comes
        // back to the foreground.
        setBottomSheetBehavior()
        dialog
            ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.run {
                setBackgroundResource(R.drawable.bg_bottom_sheet_rounded_top_24)
                // clipToOutline makes the children follow the rounded top corners of the
                // background drawable.
                clipToOutline = true
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    /**
     * Expands the bottom sheet to full height, with a peek height of 90% of the screen.
     */
    private fun setBottomSheetBehavior() {
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            val expandedHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()
            with(BottomSheetBehavior.from(sheet)) {
                // With fit-to-contents off and an offset of 0, the expanded state reaches the top
                // of the parent, and the MATCH_PARENT height set below lets the sheet fill it.
                isFitToContents = false
                expandedOffset = 0
                peekHeight = expandedHeight
                // Because collapsed is not skipped, dragging down from expanded can settle at the
                // 90% peek height instead of hiding straight away.
                skipCollapsed = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    /** Loads the preview image into the given ImageView. */
    internal fun loadVideoPreview(imageView: ImageView, videoUriOrPath: String) {
        // Blank input shows the placeholder at once without touching Glide.
        if (videoUriOrPath.isBlank()) {
            imageView.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
            return
        }
        val context: Context = imageView.context
        try {
            // URLs are loaded through DCGlideHandler with the current activity from
            // ApplicationLifecycleManager, not the view's context. When no activity is valid for
            // Glide, the placeholder is shown.
            if (FileUtils.checkIsUrl(videoUriOrPath)) {
                val activity = ApplicationLifecycleManager.mActivity
                if (activity != null && DCGlideHandler.isValidContextForGlide(activity)) {
                    DCGlideHandler.displayImgWithDefault(activity, videoUriOrPath, imageView, com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                } else {
                    imageView.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                }
                return
            }
        } catch (e: Exception) {
            // Any error in the URL check shows the placeholder and skips the local branches.
            imageView.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
            return
        }
        try {
            when {
                // URI strings go to Glide as a Uri, and existing plain paths become file URIs.
                // Anything else is treated as a file code and resolved by imageLoader.
                videoUriOrPath.startsWith("content://") || videoUriOrPath.startsWith("file://") -> {
                    Glide.with(context)
                        .load(Uri.parse(videoUriOrPath))
                        .placeholder(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                        .error(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                        .into(imageView)
                }
                File(videoUriOrPath).exists() -> {
                    Glide.with(context)
                        .load(Uri.fromFile(File(videoUriOrPath)))
                        .placeholder(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                        .error(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
                        .into(imageView)
                }
                else -> {
                    val resolved = imageLoader.fetchImageByFileCode(videoUriOrPath)
                    resolved.into(imageView)
                }
            }
        } catch (e: Exception) {
            imageView.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
        }
    }

    // --- Audio toggle (strip audio via MediaCodec/extractor muxer) ---

    sealed class StripAudioResult {
        /**
         * NoAudioTrack is separate from Failure because the input can be used as it is; the click
         * handler treats it as muted without creating a new file.
         */
        data class Success(val outputPath: String) : StripAudioResult()
        data object NoAudioTrack : StripAudioResult()
        data class Failure(val message: String) : StripAudioResult()
    }

    /** Returns the currently selected video path that will be posted/returned. */
    private fun currentVideoPathForResult(): String {
        // Example: trimmed to t.mp4 and then muted to m.mp4 returns m.mp4. Muted when no audio
        // track was found returns t.mp4, and unmuted also returns t.mp4.
        return if (isNoAudioMode) {
            strippedVideoOnlyPath?.takeIf { it.isNotBlank() } ?: currentVideoPathForTrimOrOriginal()
        } else currentVideoPathForTrimOrOriginal()
    }

    /**
     * - If trim happened, trim becomes "original".
     * - Otherwise original provided via arguments.
     */
    internal fun currentVideoPathForTrimOrOriginal(): String {
        // A blank trim path counts as no trim and falls back to the argument path, which becomes
        // empty when the argument is missing.
        return lastTrimmedVideoPath?.takeIf { it.isNotBlank() }
            ?: arguments?.getString(ARG_VIDEO_PATH).orEmpty()
    }

    /** Turns a local path into a file URI; URIs and URLs are returned trimmed. */
    internal fun pathOrUrlToTrimVideoUriString(pathOrUrl: String): String {
        val value = pathOrUrl.trim()
        if (value.isEmpty()) return ""
        if (value.startsWith("content://") || value.startsWith("file://") ||
            value.startsWith("http://") || value.startsWith("https://")
        ) {
            return value
        }
        return Uri.fromFile(File(value)).toString()
    }

    /**
     * Sets the label, text colour, top icon and icon tint together: white for audio on and the
     * warning yellow for muted. It does nothing if the view is gone.
     */
    internal fun applyAudioToggleUi(audioOn: Boolean) {
        val v = binding?.tvAudio ?: return
        val ctx = v.context
        val high = ContextCompat.getColor(ctx, R.color.white)
        val audioColor = ContextCompat.getColor(ctx, com.qualetro.atomdesign.theme.R.color.color_secondary_warning_yellow)

        if (audioOn) {
            v.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_EDIT_AUDIO)
            v.setTextColor(high)
            v.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_audio_v3, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(v, ColorStateList.valueOf(high))
        } else {
            v.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_EDIT_NO_AUDIO)
            v.setTextColor(audioColor)
            v.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_no_audio_v3, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(v, ColorStateList.valueOf(audioColor))
        }
    }

    /**
     * Same reset as unmuting in the audio click handler. It runs after a trim so the muted copy of
     * the old base is removed from the cache.
     */
    private fun resetNoAudioStateAfterTrim() {
        strippedVideoOnlyPath?.let { runCatching { File(it).delete() } }
        strippedVideoOnlyPath = null
        isNoAudioMode = false
        applyAudioToggleUi(audioOn = true)
    }

    /**
     * Returns true when the preview cannot be shown as an image, so a frame should be taken from
     * the video instead. A blank video always gives false.
     */
    private fun shouldDerivePreviewFromVideoFile(previewPath: String, videoPath: String): Boolean {
        val preview = previewPath.trim()
        val source = videoPath.trim()
        if (source.isBlank()) return false
        val previewLooksInvalid = when {
            preview.isBlank() -> true
            // A preview that is a file code (IN_VIDEO_...) rather than a URL is derived from the video instead.
            preview.startsWith("IN_VIDEO_") && !FileUtils.checkIsUrl(preview) -> true
            // Preview equal to the source, which is neither a URL, a URI nor an existing file.
            preview == source && !FileUtils.checkIsUrl(source) &&
                !source.startsWith("content://") && !source.startsWith("file://") &&
                !UtilityDispatcher.fileExists(source) -> true
            // A preview URL whose path ends in a video extension points to a video, not an image,
            // so a frame is taken instead.
            isLikelyHttpVideoStreamUrl(preview) -> true
            else -> false
        }
        return previewLooksInvalid
    }

    private fun isLikelyHttpVideoStreamUrl(value: String): Boolean {
        val normalized = value.trim()
        if (!FileUtils.checkIsUrl(normalized)) return false
        // The extension is checked on the URI path, so a query string does not hide it; if parsing
        // fails, the whole lowercased string is checked. Example: a path of /clip.MP4 followed by
        // a query lowercases to /clip.mp4 and matches.
        val path = try {
            URI(normalized).path.orEmpty().lowercase(Locale.ROOT)
        } catch (e: Exception) {
            normalized.lowercase(Locale.ROOT)
        }
        return path.endsWith(".mp4") ||
            path.endsWith(".m4v") ||
            path.endsWith(".mov") ||
            path.endsWith(".webm") ||
            path.endsWith(".mkv") ||
            path.endsWith(".m3u8") ||
            path.endsWith(".3gp")
    }

    /**
     * Returns a local path or URI for the video. Remote videos and file codes are downloaded
     * into the cache directory; returns null when that fails.
     */
    internal suspend fun resolveVideoPath(path: String): String? {
        // URI inputs pass through with no disk check, while plain paths must exist according to
        // UtilityDispatcher.fileExists.
        if (path.startsWith("content://") || path.startsWith("file://") || UtilityDispatcher.fileExists(path)) {
            return path
        }
        // Check if we already have a cached/dumped path
        resolvedVideoUrl?.let { return it }

        // Once a download has succeeded, the stored copy in resolvedVideoUrl is returned for any
        // later non-local path, before any network work.
        return try {
            // Returns null when the fragment is detached and has no context.
            val ctx = context ?: return null
            val isUrl = path.startsWith("http://") || path.startsWith("https://")
            val resolvedUrl = if (isUrl) path else {
                // Inputs that are not URLs are treated as file codes. FeedMediaCache resolves
                // them, calling the loader for a pre-signed URL when needed, and only http(s)
                // results are accepted.
                val resolved = FeedMediaCache.resolveMediaUrl(path) { code ->
                    imageLoader.fetchMediaAndTypeByFileCodeSuspend(code)?.preSignedUrl
                        ?.takeIf { it.isNotBlank() }
                }.trim()
                if (resolved.startsWith("http://") || resolved.startsWith("https://")) resolved else null
            } ?: return null

            // The name is keyed on the input's hashCode with the minus sign replaced by n, so the
            // same input reuses one file across calls. Example: a hash of -42 gives
            // dq_edit_video_n42.mp4.
            val cacheFile = File(ctx.cacheDir, "dq_edit_video_${path.hashCode().toString().replace("-", "n")}.mp4")
            // Download if not already cached
            if (!cacheFile.exists() || cacheFile.length() == 0L) {
                // The download goes to a uniquely named .part file and is renamed into place only
                // after the full copy, so an interrupted transfer never leaves partial data under
                // the cache name.
                val partFile = File.createTempFile("dq_edit_video_", ".part", ctx.cacheDir)
                try {
                    URL(resolvedUrl).openStream().use { input ->
                        FileOutputStream(partFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                    if (!partFile.renameTo(cacheFile)) return null
                } finally {
                    // After a successful rename the part file no longer exists and this delete
                    // does nothing; after a failure it removes the partial data.
                    partFile.delete()
                }
            }

            // An empty cache file is treated as missing.
            if (cacheFile.exists() && cacheFile.length() > 0L) {
                val downloaded = cacheFile.absolutePath
                resolvedVideoUrl = downloaded
                downloaded
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Chooses the MediaExtractor overload by scheme: content URIs go through the resolver, file
     * URIs are opened by their decoded path, http(s) URLs are read as a remote source with no
     * headers, and anything else is opened as a plain path.
     */
    private fun setExtractorDataSource(context: Context, extractor: MediaExtractor, pathOrUri: String) {
        when {
            pathOrUri.startsWith("content://") -> extractor.setDataSource(context, Uri.parse(pathOrUri), null)
            pathOrUri.startsWith("file://") -> {
                val filePath = Uri.parse(pathOrUri).path ?: throw IllegalArgumentException("Invalid file URI")
                extractor.setDataSource(filePath)
            }
            pathOrUri.startsWith("http://") || pathOrUri.startsWith("https://") -> {
                extractor.setDataSource(pathOrUri, null)
            }
            else -> extractor.setDataSource(pathOrUri)
        }
    }

    /**
     * Same scheme dispatch for MediaMetadataRetriever. The http(s) branch uses the overload that
     * takes a header map and passes an empty one.
     */
    private fun setRetrieverDataSource(context: Context, retriever: MediaMetadataRetriever, pathOrUri: String) {
        when {
            pathOrUri.startsWith("content://") -> retriever.setDataSource(context, Uri.parse(pathOrUri))
            pathOrUri.startsWith("file://") -> {
                val filePath = Uri.parse(pathOrUri).path ?: throw IllegalArgumentException("Invalid file URI")
                retriever.setDataSource(filePath)
            }
            pathOrUri.startsWith("http://") || pathOrUri.startsWith("https://") -> {
                retriever.setDataSource(pathOrUri, HashMap<String, String>())
            }
            else -> retriever.setDataSource(pathOrUri)
        }
    }

    /**
     * Copies only the video track into a temp mp4 when the input has an audio track.
     * Note: Does not do full re-encode; intended to remove audio.
     */
    internal fun stripAudioFromVideo(context: Context, inputPathOrUri: String): StripAudioResult {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            val extractedPath = inputPathOrUri.trim()
            // The data source is set before any track is inspected, and any error here reaches the
            // catch block and returns Failure.
            setExtractorDataSource(context, extractor, extractedPath)

            // Find video track
            val videoTrackIndex = findVideoTrackIndex(extractor)
            // Only the first track whose MIME contains video/ is copied, so any other video tracks
            // are dropped.
            if (videoTrackIndex < 0) return StripAudioResult.Failure("No video track found")

            // If there is an audio track, we'll only mux the video track. If there was NO audio
            // track at all, treat it as "already silent" and don't create a new file.
            if (!hasAudioTrack(extractor)) {
                // Returned before any file is created, so there is nothing to clean up.
                return StripAudioResult.NoAudioTrack
            }

            // Each call creates a new, uniquely named file in the cache. The caller receives it
            // through Success.outputPath, and it is deleted when mute is undone or a new trim
            // replaces it.
            val outFile = File.createTempFile("dq_video_no_audio_", ".mp4", context.cacheDir)
            muxer = MediaMuxer(outFile.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

            val videoFormat = extractor.getTrackFormat(videoTrackIndex)
            // addTrack and setOrientationHint must both be called before muxer.start(), because
            // MediaMuxer rejects them after it has started.
            val dstVideoIndex = muxer.addTrack(videoFormat)
            val rotationDegrees = resolveVideoRotationDegrees(
                context = context,
                videoFormat = videoFormat,
                inputPathOrUri = extractedPath
            )
            // Copying samples does not carry the source rotation across, so it is set here to keep
            // a rotated recording displayed the same way.
            muxer.setOrientationHint(rotationDegrees)

            muxer.start()
            extractor.selectTrack(videoTrackIndex)

            // The buffer is sized from the track's KEY_MAX_INPUT_SIZE, the largest sample the
            // extractor declares for this track.
            val buffer = ByteBuffer.allocateDirect(videoFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
            val info = MediaCodec.BufferInfo()

            // Samples are copied as they are, without decoding, keeping their timestamps and
            // key-frame flags. readSampleData returns a negative size at the end of the stream,
            // and advance returns false when no sample follows.
            while (true) {
                info.offset = 0
                info.size = extractor.readSampleData(buffer, 0)
                if (info.size < 0) break
                info.presentationTimeUs = extractor.sampleTime
                info.flags = extractor.sampleFlags
                muxer.writeSampleData(dstVideoIndex, buffer, info)
                if (!extractor.advance()) break
            }

            muxer.stop()
            muxer.release()
            // Setting muxer to null after a clean stop and release keeps the finally block from
            // stopping it a second time.
            muxer = null

            return StripAudioResult.Success(outFile.absolutePath)

        } catch (e: Exception) {
            return StripAudioResult.Failure("Could not remove audio from video")
        } finally {
            // After an exception the muxer may or may not have started, so each call is wrapped to
            // keep a second error from replacing the result. The extractor is released on every
            // path.
            runCatching {
                if (muxer != null) {
                    try { muxer.stop() } catch (_: Exception) {}
                    try { muxer.release() } catch (_: Exception) {}
                }
            }
            runCatching { extractor.release() }
        }
    }

    /**
     * Matches by substring, so any MIME containing video/ counts. -1 means there is none and makes
     * stripAudioFromVideo return Failure.
     */
    private fun findVideoTrackIndex(extractor: MediaExtractor): Int {
        for (i in 0 until extractor.trackCount) {
            val format: MediaFormat = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
            if (mime.contains("video/")) return i
        }
        return -1
    }

    /**
     * True if any track's MIME contains audio/; tracks with no MIME are skipped.
     */
    private fun hasAudioTrack(extractor: MediaExtractor): Boolean {
        for (i in 0 until extractor.trackCount) {
            val format: MediaFormat = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
            if (mime.contains("audio/")) return true
        }
        return false
    }

    /**
     * Preserve input orientation when rebuilding a no-audio file.
     * Some sources expose rotation in track format, others only in metadata retriever.
     */
    private fun resolveVideoRotationDegrees(
        context: Context,
        videoFormat: MediaFormat,
        inputPathOrUri: String
    ): Int {
        // A format rotation of 0 is treated as unknown and falls through to the retriever, since
        // some sources report rotation only there.
        val formatRotation = readRotationFromMediaFormat(videoFormat)
        if (formatRotation != null && formatRotation != 0) {
            return normalizeOrientationHintDegrees(formatRotation)
        }
        val metadataRotation = readVideoRotationFromMetadataRetriever(context, inputPathOrUri)
        return normalizeOrientationHintDegrees(metadataRotation)
    }

    private fun normalizeOrientationHintDegrees(degrees: Int): Int {
        // Example: -90 becomes 270, 100 becomes 90, and 320 becomes 0 because values above 315
        // round back to 0. Only 0, 90, 180 and 270 are returned, the values setOrientationHint
        // accepts.
        val normalized = ((degrees % 360) + 360) % 360
        return when (normalized) {
            0, 90, 180, 270 -> normalized
            else -> when (normalized) {
                in 45..134 -> 90
                in 135..224 -> 180
                in 225..315 -> 270
                else -> 0
            }
        }
    }

    private fun readRotationFromMediaFormat(format: MediaFormat): Int? {
        return try {
            // The rotation-degrees key is read only when it is present. Null means absent or
            // unreadable, and the caller then asks the retriever.
            if (format.containsKey("rotation-degrees")) {
                format.getInteger("rotation-degrees")
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun readVideoRotationFromMetadataRetriever(context: Context, pathOrUri: String): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            setRetrieverDataSource(context, retriever, pathOrUri)
            // Missing or non-numeric metadata gives 0, as does any error while opening the source.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                ?.toIntOrNull() ?: 0
        } catch (_: Exception) {
            0
        } finally {
            try { retriever.release() } catch (_: Exception) {}
        }
    }

}
