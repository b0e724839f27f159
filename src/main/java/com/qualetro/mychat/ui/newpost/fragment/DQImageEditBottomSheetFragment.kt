/*
 * Shows one image in a bottom-sheet editor where the user can zoom the preview, rotate it, crop it
 * in a separate crop view, reset it, and export the result. Resize changes only the preview view's
 * scale, while rotate and crop replace its bitmap, so the preview's drawable together with its
 * scaleX is the edit state that crop entry and export both read. Crop entry and Next each read
 * that state on the main thread, build or copy a bitmap on a background dispatcher, and Next
 * writes a JPEG to the cache directory. Next then posts the file path, the source and the media id
 * as a fragment result and dismisses the sheet. Each button tap also sends a posting analytics
 * event.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.feature.core.analytics.AnalyticsEventParams
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.mychat.databinding.FragmentDqImageEditBottomSheetBinding
import com.qualetro.mychat.ui.newpost.PostingAnalytics
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.ImageProcess
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The binding is read as nullable everywhere, so each view access is written with ?. and does
 * nothing when the view is gone.
 */
@AndroidEntryPoint
class DQImageEditBottomSheetFragment :
    Hilt_DQImageEditBottomSheetFragment<FragmentDqImageEditBottomSheetBinding>(FragmentDqImageEditBottomSheetBinding::inflate) {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var localizationManager: LocalizationManager

    /**
     * True while the preview is shown at DEFAULT_IMAGE_ZOOM_IN_SCALE. Resize toggles it, while
     * cancel, done, reset and rotate all force it to false and leave the preview at scale 1.
     */
    private var isDefaultImageZoomedIn = false

    /**
     * Export started by Next. A second tap is ignored while this job is active.
     */
    private var nextExportJob: Job? = null
    /**
     * Crop-bitmap preparation started by Crop. Further Crop taps are ignored while it runs, so two
     * preparations never race to fill the crop view.
     */
    private var cropBitmapPrepareJob: Job? = null

    companion object {
        private const val TAG = "DQImageEditBottomSheet"
        private const val ARG_IMAGE_URL = "arg_image_url"
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_MEDIA_ID = "arg_media_id"
        private const val ARG_ENTITY_TYPE = "arg_entity_type"
        private const val ARG_ENTITY_CODE = "arg_entity_code"
        private const val ARG_SCREEN_NAME = "arg_screen_name"
        const val SOURCE_POST = "source_post"
        const val SOURCE_MEDIA_LIST = "source_media_list"
        /**
         * Shared by every instance: the first resize tap clears it, and nothing in this class sets
         * it back to true. Later resize taps in any instance therefore send no analytics event.
         */
        var isResizeAnalyticsTrigger = true
        const val REQUEST_KEY_IMAGE_EDIT_RESULT = "request_key_image_edit_result"
        const val BUNDLE_KEY_EDIT_SOURCE = "bundle_key_edit_source"
        const val BUNDLE_KEY_MEDIA_ID = "bundle_key_media_id"
        const val BUNDLE_KEY_EDITED_IMAGE_PATH = "bundle_key_edited_image_path"
        /**
         * View scale used when resize zooms in. Export, crop and rotate treat the preview as
         * zoomed whenever scaleX differs from 1 by more than 0.01.
         */
        private const val DEFAULT_IMAGE_ZOOM_IN_SCALE = 1.25f
        /** Upper bound on the pixel count of an exported bitmap. */
        private const val MAX_EXPORT_BITMAP_PIXELS = 20_000_000L

        /**
         * Shared by every instance and overwritten in onViewCreated, so the most recently created
         * sheet decides the analytics source screen for all of them.
         */
        var screenName = ""

        /**
         * Stores every input in the arguments bundle so the values survive fragment recreation.
         * mediaId defaults to empty and is echoed back unchanged in the result bundle.
         */
        fun newInstance(
            imageUrl: String,
            source: String,
            mediaId: String = "",
            entityType: Int,
            entityCode: String,
            screenName: String,
        ): DQImageEditBottomSheetFragment = DQImageEditBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_IMAGE_URL, imageUrl)
                putString(ARG_SOURCE, source)
                putString(ARG_MEDIA_ID, mediaId)
                putInt(ARG_ENTITY_TYPE, entityType)
                putString(ARG_ENTITY_CODE, entityCode)
                putString(ARG_SCREEN_NAME, screenName)
            }
        }
    }

    override fun getTheme(): Int = com.quarero.resourcelib.R.style.BottomSheetTheme

    /**
     * Makes the sheet fill the screen. Turning fit-to-contents off with a zero expanded offset
     * lets it expand to the top, and MATCH_PARENT stretches the sheet view itself. Peek height is
     * 90% of the device height, so a 2400 px screen gives 2160.
     */
    private fun setBottomSheetBehavior() {
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val sheetHeight = (screenHeight * 0.9).toInt()

            BottomSheetBehavior.from(bottomSheet).apply {
                isFitToContents = false
                expandedOffset = 0
                peekHeight = sheetHeight
                skipCollapsed = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog's sheet view can be looked up. The lookup is repeated
        // below to style the same view.
        setBottomSheetBehavior()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.setBackgroundResource(com.qualetro.mychat.R.drawable.bg_bottom_sheet_rounded_top_24)
            // Clips the content to the rounded background's outline so the image does not draw
            // over the top corners.
            bottomSheet.clipToOutline = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the background sends the entry event again.
        // Entity type and code are fixed here, while the click events use the values from the
        // arguments.
        val entryAnalytics = AnalyticsEventParams(
            screenName = "FEED_POSTING",
            eventName = "ENTRY",
            sourceScreenName = screenName,
            entityType = 31,
            entityCode = "0",
        )
        PostingAnalytics.sendAnalytics(binding?.root?.context, entryAnalytics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvResize?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_IMAGE_EDIT_RESIZE)
        binding?.tvRotate?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_IMAGE_EDIT_ROTATE)
        binding?.tvCrop?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_IMAGE_EDIT_CROP)
        binding?.tvCancel?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_IMAGE_EDIT_CANCEL)
        binding?.tvReset?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_IMAGE_EDIT_RESET)
        binding?.tvDone?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_IMAGE_EDIT_DONE)
        binding?.btnNext?.setText(localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_IMAGE_EDIT_NEXT))
        binding?.btnReset?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_IMAGE_EDIT_RESET)

        // Bundle.getInt returns 0 when the key is absent, so entityType is null only when there
        // are no arguments at all.
        val imageUrl = arguments?.getString(ARG_IMAGE_URL)
        val entityType = arguments?.getInt(ARG_ENTITY_TYPE)
        val entityCode = arguments?.getString(ARG_ENTITY_CODE)
        // Writes the shared companion field that every analytics event below reads.
        screenName = arguments?.getString(ARG_SCREEN_NAME).orEmpty()
        if (!imageUrl.isNullOrBlank()) {
            loadImageIntoView(binding?.ivDefaultImage, imageUrl)
        } else {
            binding?.ivDefaultImage?.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
        }
        binding?.tvCrop?.setOnClickListener {
            // Ignores taps while a previous preparation is still running. The button is also
            // disabled below.
            if (cropBitmapPrepareJob?.isActive == true) return@setOnClickListener
            PostingAnalytics.sendAnalytics(
                binding?.root?.context,
                AnalyticsEventParams(
                    actionOn = "CROP",
                    actionType = "CLICK",
                    ctaType = "BUTTON",
                    screenName = "FEED_POSTING",
                    eventName = "CLICK",
                    sourceScreenName = screenName,
                    entityType = entityType,
                    entityCode = entityCode ?: "0",
                )
            )
            // The context is captured before the coroutine starts so the failure toast can still
            // be shown after the suspension.
            val context = binding?.root?.context ?: return@setOnClickListener
            val cropImageUrl = imageUrl.orEmpty()
            // Stays disabled until the job ends, whether it succeeds, returns early or is
            // cancelled, because the finally block re-enables it.
            binding?.tvCrop?.isEnabled = false
            cropBitmapPrepareJob = viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // Uses the current preview pixels first, so crop starts from the rotated or
                    // previously cropped image rather than the original file.
                    val bitmap = resolveBitmapForCropping(cropImageUrl)
                    if (bitmap == null) {
                        Toast.makeText(
                            context,
                            "Unable to crop image",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@launch
                    }
                    // The crop view is cleared before the new bitmap is set, so a previous crop
                    // session's image does not carry over.
                    binding?.cropImageView?.apply {
                        clearImage()
                        setImageBitmap(bitmap)
                        setShowCropOverlay(true)
                        visibility = View.VISIBLE
                    }
                    // Crop mode: hide the preview and its actions, show the crop actions.
                    binding?.ivDefaultImage?.visibility = View.GONE
                    binding?.ivCross?.visibility = View.GONE
                    binding?.tvCrop?.visibility = View.GONE
                    binding?.tvCancel?.visibility = View.VISIBLE
                    binding?.tvDone?.visibility = View.VISIBLE
                    binding?.ivRotate?.visibility = View.VISIBLE
                    binding?.btnNext?.visibility = View.GONE
                    binding?.btnReset?.visibility = View.GONE
                    binding?.tvRotate?.visibility = View.GONE
                    binding?.tvResize?.visibility = View.GONE
                } finally {
                    binding?.tvCrop?.isEnabled = true
                }
            }
        }
        // ivRotate is visible only in crop mode. It rotates the crop view's image, and the preview
        // is untouched until Done.
        binding?.ivRotate?.setOnClickListener {
            PostingAnalytics.sendAnalytics(
                binding?.root?.context,
                AnalyticsEventParams(
                    actionOn = "ROTATE",
                    actionType = "CLICK",
                    ctaType = "BUTTON",
                    screenName = "FEED_POSTING",
                    eventName = "CLICK",
                    sourceScreenName = screenName,
                    entityType = entityType,
                    entityCode = entityCode ?: "0",
                )
            )
            binding?.cropImageView?.rotateImage(90)
        }
        // This rotate button is visible only in preview mode, and it rewrites the preview's
        // bitmap.
        binding?.tvRotate?.setOnClickListener {
            PostingAnalytics.sendAnalytics(
                binding?.root?.context,
                AnalyticsEventParams(
                    actionOn = "ROTATE",
                    actionType = "CLICK",
                    ctaType = "BUTTON",
                    screenName = "FEED_POSTING",
                    eventName = "CLICK",
                    sourceScreenName = screenName,
                    entityType = entityType,
                    entityCode = entityCode ?: "0",
                )
            )
            rotateDefaultImageNinetyDegrees()

        }
        // The analytics event is sent only while the shared flag is still set, but the zoom
        // toggles on every tap.
        binding?.tvResize?.setOnClickListener {
            if(isResizeAnalyticsTrigger){
                isResizeAnalyticsTrigger = false
                PostingAnalytics.sendAnalytics(
                    binding?.root?.context,
                    AnalyticsEventParams(
                        actionOn = "RESIZE",
                        actionType = "CLICK",
                        ctaType = "BUTTON",
                        screenName = "FEED_POSTING",
                        eventName = "CLICK",
                        sourceScreenName = screenName,
                        entityType = entityType,
                        entityCode = entityCode ?: "0",
                    )
                )
            }
            toggleDefaultImageZoomInOut()
        }
        binding?.ivZoomInOut?.setOnClickListener {
            // no action needed
        }
        // Closing discards all edits, and no fragment result is posted.
        binding?.ivCross?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Leaves crop mode without applying the crop. The preview keeps its current bitmap, but
        // its zoom is reset to 1.
        binding?.tvCancel?.setOnClickListener { showDefaultImageState() }
        binding?.btnReset?.setOnClickListener { resetToOriginalImage() }
        binding?.btnNext?.setOnClickListener {
            if (nextExportJob?.isActive == true) return@setOnClickListener
            val context = binding?.root?.context ?: return@setOnClickListener
            // Read before launching so the values that are echoed back come from the arguments at
            // tap time.
            val requestSource = arguments?.getString(ARG_SOURCE).orEmpty()
            val mediaId = arguments?.getString(ARG_MEDIA_ID).orEmpty()
            binding?.btnNext?.isEnabled = false
            nextExportJob = viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // A null bitmap means there is nothing to export, such as a missing drawable,
                    // an unmeasured view, the size cap or a failed copy. The sheet then stays
                    // open.
                    val sourceBitmap = getBitmapForNextExport() ?: return@launch
                    // Compression and the file write run on IO. A null path also ends the job with
                    // the sheet still open.
                    val editedImagePath = withContext(Dispatchers.IO) {
                        saveEditedBitmap(sourceBitmap, context)
                    } ?: return@launch
                    // Posted to the parent fragment manager under REQUEST_KEY_IMAGE_EDIT_RESULT,
                    // carrying the JPEG path, the caller's source and the media id.
                    parentFragmentManager.setFragmentResult(
                        REQUEST_KEY_IMAGE_EDIT_RESULT,
                        bundleOf(
                            BUNDLE_KEY_EDITED_IMAGE_PATH to editedImagePath,
                            BUNDLE_KEY_EDIT_SOURCE to requestSource,
                            BUNDLE_KEY_MEDIA_ID to mediaId
                        )
                    )
                    // Allowing state loss keeps the dismiss from throwing when the job finishes
                    // after the host's state has been saved.
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    // Export failed; the sheet stays open and the button is re-enabled below.
                } finally {
                    // Runs after success, an early return, an exception or cancellation, so a
                    // failed export lets the user try again.
                    binding?.btnNext?.isEnabled = true
                }
            }
        }
        binding?.tvDone?.setOnClickListener {
            // Done keeps crop mode open with a toast when the crop view gives no image.
            val croppedBitmap = binding?.cropImageView?.croppedImage
            if (croppedBitmap == null) {
                Toast.makeText(binding?.root?.context, "Unable to crop image", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The crop replaces the preview's bitmap, so later rotate, resize and export all work
            // on the cropped pixels.
            binding?.ivDefaultImage?.setImageBitmap(croppedBitmap)
            showDefaultImageState()
        }
    }

    private fun loadImageIntoView(imageView: ImageView?, imageUrl: String) {
        if (imageView == null || imageUrl.isBlank()) return
        // FIT_CENTER is the layout that bitmapFromResizeZoomedPixels assumes when it fits the
        // bitmap into the view's size.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        try {
            val isUrl = FileUtils.checkIsUrl(imageUrl)
            if (isUrl) {
                loadGlideImage(imageView, imageUrl)
                return
            }
            if (imageUrl.startsWith("content://") || imageUrl.startsWith("file://")) {
                try {
                    imageView.setImageURI(Uri.parse(imageUrl))
                } catch (e: Exception) {
                    loadGlideImage(imageView, imageUrl)
                }
                return
            }
            if (File(imageUrl).exists()) {
                loadGlideImage(imageView, imageUrl)
            } else {
                imageLoader.fetchImageByFileCode(imageUrl).into(imageView)
            }
        } catch (e: Exception) {
            imageView.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
        }
    }

    /**
     * Glide is given the globally tracked current activity rather than this fragment's context.
     * When there is no activity, or it is not valid for Glide, the placeholder is shown.
     */
    private fun loadGlideImage(imageView: ImageView, imageUrl: String) {
        val activity = ApplicationLifecycleManager.mActivity
        if (activity != null && DCGlideHandler.isValidContextForGlide(activity)) {
            DCGlideHandler.displayImgWithDefault(
                activity,
                imageUrl,
                imageView,
                com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0
            )
        } else {
            imageView.setImageResource(com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0)
        }
    }

    /**
     * Chosen on the main thread from the preview's drawable and scale, then executed separately.
     * This way, view fields are read only on the main thread while pixel copies and scaling can
     * run on Default. CopySoftware is used when the preview is not zoomed, ResizeZoom rebuilds the
     * zoomed look from the bitmap, and RasterFullView draws the view itself when there is no
     * usable bitmap.
     */
    sealed class NextExportPlan {
        data class CopySoftware(val src: Bitmap) : NextExportPlan()
        data class ResizeZoom(val vw: Int, val vh: Int, val scale: Float, val src: Bitmap) : NextExportPlan()
        data class RasterFullView(val imageView: ImageView) : NextExportPlan()
    }

    /** Lightweight main-thread snapshot; heavy [copyBitmapForCrop] runs on [Dispatchers.Default]. */
    sealed class CropBitmapSource {
        data class FromDrawable(val bitmap: Bitmap) : CropBitmapSource()
        data class FromCanvas(val imageView: ImageView) : CropBitmapSource()
    }

    /** Decodes the image from its local path on the IO dispatcher. */
    private suspend fun loadBitmapFromLocalPathOnly(imageUrl: String): Bitmap? {
        // Returns null for a blank path without switching dispatchers.
        if (imageUrl.isBlank()) return null
        return withContext(Dispatchers.IO) { ImageProcess.getBitmapFromPath(imageUrl) }
    }

    /**
     * Builds the bitmap that Next exports, so that it matches what the preview shows: rotation and
     * crop are already in the drawable's pixels, and zoom is either reapplied from scaleX or
     * captured by drawing the view.
     */
    internal suspend fun getBitmapForNextExport(): Bitmap? {
        val ivDefaultImage = binding?.ivDefaultImage ?: return null
        // An empty or unmeasured preview yields null, which Next treats as nothing to export.
        if (ivDefaultImage.drawable == null || ivDefaultImage.width <= 0 || ivDefaultImage.height <= 0) return null
        val plan = withContext(Dispatchers.Main) {
            // A recycled bitmap is treated like a non-bitmap drawable, so the plan falls back to
            // drawing the view.
            val drawableBmp = (ivDefaultImage.drawable as? BitmapDrawable)?.bitmap?.takeIf { !it.isRecycled }
            when {
                drawableBmp == null -> NextExportPlan.RasterFullView(ivDefaultImage)
                abs(ivDefaultImage.scaleX - 1f) <= 0.01f -> NextExportPlan.CopySoftware(drawableBmp)
                else -> NextExportPlan.ResizeZoom(
                    ivDefaultImage.width,
                    ivDefaultImage.height,
                    ivDefaultImage.scaleX,
                    drawableBmp
                )
            }
        }
        return when (plan) {
            is NextExportPlan.CopySoftware ->
                withContext(Dispatchers.Default) { copyBitmapForCrop(plan.src) }
            is NextExportPlan.ResizeZoom ->
                withContext(Dispatchers.Default) {
                    bitmapFromResizeZoomedPixels(plan.vw, plan.vh, plan.scale, plan.src)
                }
            is NextExportPlan.RasterFullView ->
                withContext(Dispatchers.Main) { rasterImageViewToBitmap(plan.imageView) }
        }
    }

    /**
     * Draws the preview at its own on-screen size. Unlike drawImageViewToBitmap, it does not
     * require the view to be attached, and on a RuntimeException it falls back to a copy of the
     * drawable's bitmap.
     */
    private fun rasterImageViewToBitmap(iv: ImageView): Bitmap? {
        if (iv.drawable == null || iv.width <= 0 || iv.height <= 0) return null
        val w = iv.width
        val h = iv.height
        // The multiplication is done in Long so it cannot overflow Int. For example, 1080×1920
        // gives 2,073,600 pixels and passes, while 5000×5000 gives 25,000,000, which is over the
        // cap and returns null.
        if (w.toLong() * h > MAX_EXPORT_BITMAP_PIXELS) return null
        return try {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { bmp ->
                val canvas = Canvas(bmp)
                // View.draw does not apply the view's own scale, which its parent normally
                // applies. The canvas is therefore scaled around the same pivot to reproduce the
                // on-screen zoom, and anything pushed past the view bounds is clipped.
                canvas.scale(iv.scaleX, iv.scaleY, iv.pivotX, iv.pivotY)
                iv.draw(canvas)
            }
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: RuntimeException) {
            (iv.drawable as? BitmapDrawable)?.bitmap?.let { if (it.isRecycled) null else copyBitmapForCrop(it) }
        }
    }

    /**
     * Prefers a copy of the drawable's pixels when the preview is not zoomed; otherwise draws the
     * view, and as a last resort decodes [imageUrl].
     */
    private fun bitmapForCroppingSync(imageUrl: String): Bitmap? {
        // Only OutOfMemoryError is caught here; the helpers it calls catch their own runtime
        // errors.
        return try {
            binding?.ivDefaultImage?.let { iv ->
                if (abs(iv.scaleX - 1f) <= 0.01f) {
                    val drawableBmp = (iv.drawable as? BitmapDrawable)?.bitmap
                    if (drawableBmp != null && !drawableBmp.isRecycled) {
                        // The return inside let leaves bitmapForCroppingSync itself, which skips
                        // the later fallbacks.
                        copyBitmapForCrop(drawableBmp)?.let { return it }
                    }
                }
                // Returns null when the view is detached or unmeasured, which falls through to
                // decoding the path.
                drawImageViewToBitmap(iv)?.let { return it }
            }
            if (imageUrl.isNotBlank()) {
                try {
                    ImageProcess.getBitmapFromPath(imageUrl)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /**
     * Approximates drawing the zoomed preview at full view size: fits [src] into [vw]×[vh] and
     * applies [scale] around the centre.
     */
    private fun bitmapFromResizeZoomedPixels(vw: Int, vh: Int, scale: Float, src: Bitmap): Bitmap? {
        if (src.isRecycled) return null
        if (vw <= 0 || vh <= 0) return null
        val sw = src.width
        val sh = src.height
        if (sw <= 0 || sh <= 0) return null
        var scaled: Bitmap? = null
        return try {
            // Fits the bitmap inside the view the way FIT_CENTER does. For example, a 4000×3000
            // source in a 1080×1350 view gives k = min(0.27, 0.45) = 0.27, so the target is
            // 1080×810. The output is target-sized rather than view-sized, so the letterbox bands
            // are left out.
            val k = min(vw / sw.toFloat(), vh / sh.toFloat())
            // The floor of 1 keeps very thin images from producing a zero dimension, which Bitmap
            // creation rejects.
            val tw = (sw * k).toInt().coerceAtLeast(1)
            val th = (sh * k).toInt().coerceAtLeast(1)
            if (tw.toLong() * th > MAX_EXPORT_BITMAP_PIXELS) return null
            // The source is reused when it already has the target size, which is why the finally
            // block checks identity before recycling.
            scaled = if (tw == sw && th == sh) src else Bitmap.createScaledBitmap(src, tw, th, true)
            val out = Bitmap.createBitmap(tw, th, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            // Zooms around the centre, matching the centre pivot that resize sets. With scale 1.25
            // on a 1080×810 target, the pivot is (540, 405), and the edges that grow past the
            // bounds are cut off.
            canvas.scale(scale, scale, tw / 2f, th / 2f)
            canvas.drawBitmap(scaled!!, 0f, 0f, null)
            out
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: RuntimeException) {
            null
        } finally {
            // Only the intermediate scaled copy is recycled. Its pixels have already been drawn
            // into the output, and the caller's source is never touched.
            if (scaled != null && scaled !== src && !scaled.isRecycled) {
                scaled.recycle()
            }
        }
    }

    /**
     * Without a view, it decodes the local path directly. Otherwise it reads the preview state on
     * the main thread, copies the bitmap on Default or draws the view on the main thread, and
     * decodes the path only if that yields nothing.
     */
    internal suspend fun resolveBitmapForCropping(imageUrl: String): Bitmap? {
        val ivDefaultImage = binding?.ivDefaultImage ?: return loadBitmapFromLocalPathOnly(imageUrl)
        val source = withContext(Dispatchers.Main) {
            val drawableBmp = (ivDefaultImage.drawable as? BitmapDrawable)?.bitmap?.takeIf { !it.isRecycled }
            // Zoomed previews are drawn instead of copied, so the crop starts from the visible
            // zoomed region.
            if (drawableBmp != null && abs(ivDefaultImage.scaleX - 1f) <= 0.01f) {
                CropBitmapSource.FromDrawable(drawableBmp)
            } else {
                CropBitmapSource.FromCanvas(ivDefaultImage)
            }
        }
        val sourceBitmap = when (source) {
            is CropBitmapSource.FromDrawable ->
                withContext(Dispatchers.Default) { copyBitmapForCrop(source.bitmap) }
            is CropBitmapSource.FromCanvas ->
                withContext(Dispatchers.Main) { drawImageViewToBitmap(source.imageView) }
        }
        if (sourceBitmap != null) return sourceBitmap
        return loadBitmapFromLocalPathOnly(imageUrl)
    }

    /**
     * Makes a mutable ARGB_8888 copy, so crop and export own pixels separate from the preview's
     * drawable. A null returned by Bitmap.copy, a recycled source or an allocation failure all
     * come back as null.
     */
    private fun copyBitmapForCrop(src: Bitmap): Bitmap? {
        return try {
            if (src.isRecycled) return null
            src.copy(Bitmap.Config.ARGB_8888, true)
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: RuntimeException) {
            null
        }
    }

    /**
     * Same drawing as rasterImageViewToBitmap, but it also requires the view to be attached to a
     * window and has no bitmap fallback when drawing fails.
     */
    private fun drawImageViewToBitmap(iv: ImageView): Bitmap? {
        if (!iv.isAttachedToWindow || iv.width <= 0 || iv.height <= 0) return null
        val w = iv.width
        val h = iv.height
        if (w.toLong() * h > MAX_EXPORT_BITMAP_PIXELS) return null
        return try {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { bmp ->
                val canvas = Canvas(bmp)
                canvas.scale(iv.scaleX, iv.scaleY, iv.pivotX, iv.pivotY)
                iv.draw(canvas)
            }
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: RuntimeException) {
            null
        }
    }

    /**
     * Returns the UI to preview mode. The zoom is cleared (scale 1 and the flag set to false), but
     * the preview bitmap, including any rotation or applied crop, is kept.
     */
    private fun showDefaultImageState() {
        isDefaultImageZoomedIn = false
        binding?.ivDefaultImage?.apply {
            scaleX = 1f
            scaleY = 1f
            visibility = View.VISIBLE
        }
        binding?.cropImageView?.visibility = View.GONE

        binding?.ivCross?.visibility = View.VISIBLE
        binding?.tvCrop?.visibility = View.VISIBLE
        binding?.tvCancel?.visibility = View.GONE
        binding?.tvDone?.visibility = View.GONE

        binding?.ivRotate?.visibility = View.GONE
        // ivZoomInOut is hidden in both modes; its click handler does nothing.
        binding?.ivZoomInOut?.visibility = View.GONE

        binding?.btnNext?.visibility = View.VISIBLE
        binding?.btnReset?.visibility = View.VISIBLE

        binding?.tvRotate?.visibility = View.VISIBLE
        binding?.tvResize?.visibility = View.VISIBLE
    }

    /**
     * Without an image URL in the arguments there is nothing to reload, so the edits stay and a
     * toast is shown.
     */
    private fun resetToOriginalImage() {
        val imageUrl = arguments?.getString(ARG_IMAGE_URL)
        if (imageUrl.isNullOrBlank()) {
            Toast.makeText(binding?.root?.context, "Unable to reset image", Toast.LENGTH_SHORT).show()
            return
        }

        // Clear zoom and rotation before reloading.
        binding?.ivDefaultImage?.apply {
            scaleX = 1f
            scaleY = 1f
            // Rotation is normally baked into the bitmap, but the view's own rotation is cleared
            // too, so the reloaded image shows upright.
            rotation = 0f
        }
        isDefaultImageZoomedIn = false

        // Reload original bitmap into both preview and crop contexts.
        loadImageIntoView(binding?.ivDefaultImage, imageUrl)
        // The crop view is refilled from the preview's pixels when possible, or else by decoding
        // the path, and then hidden with its overlay off. When neither gives a bitmap, it is left
        // cleared.
        binding?.cropImageView?.apply {
            clearImage()
            val cropBitmap = bitmapForCroppingSync(imageUrl)
            if (cropBitmap != null) {
                setImageBitmap(cropBitmap)
            }
            setShowCropOverlay(false)
            visibility = View.GONE
        }

        showDefaultImageState()
    }

    /**
     * Changes only the view scale and leaves the pixels untouched. When the drawable is not a
     * BitmapDrawable, a toast is shown and the flag stays as it was.
     */
    private fun toggleDefaultImageZoomInOut() {
        val ivDefaultImage = binding?.ivDefaultImage ?: return
        val source = (ivDefaultImage.drawable as? BitmapDrawable)?.bitmap
        if (source == null) {
            Toast.makeText(binding?.root?.context, "Unable to resize image", Toast.LENGTH_SHORT).show()
            return
        }
        isDefaultImageZoomedIn = !isDefaultImageZoomedIn
        val targetScale = if (isDefaultImageZoomedIn) DEFAULT_IMAGE_ZOOM_IN_SCALE else 1f
        // Posted so the pivot uses the measured size. A centre pivot makes the zoom grow from the
        // middle, matching the centre that export and rotate assume.
        ivDefaultImage.post {
            ivDefaultImage.pivotX = ivDefaultImage.width / 2f
            ivDefaultImage.pivotY = ivDefaultImage.height / 2f
            ivDefaultImage.scaleX = targetScale
            ivDefaultImage.scaleY = targetScale
        }
    }

    /**
     * Rewrites the preview's bitmap rather than the view's rotation. Four taps therefore return
     * the pixels to their original orientation.
     */
    private fun rotateDefaultImageNinetyDegrees() {
        val ivDefaultImage = binding?.ivDefaultImage ?: return
        var currentBitmap = (ivDefaultImage.drawable as? BitmapDrawable)?.bitmap
        if (currentBitmap == null) {
            Toast.makeText(binding?.root?.context, "Unable to rotate image", Toast.LENGTH_SHORT).show()
            return
        }

        // Zoom-in only affects view scale; fold it into bitmap before rotation.
        if (abs(ivDefaultImage.scaleX - 1f) > 0.01f) {
            val zoomScale = ivDefaultImage.scaleX
            val width = (currentBitmap.width / zoomScale).toInt().coerceIn(1, currentBitmap.width)
            val height = (currentBitmap.height / zoomScale).toInt().coerceIn(1, currentBitmap.height)
            currentBitmap = Bitmap.createBitmap(
                currentBitmap,
                (currentBitmap.width - width) / 2,
                (currentBitmap.height - height) / 2,
                width,
                height
            )
            ivDefaultImage.scaleX = 1f
            ivDefaultImage.scaleY = 1f
            ivDefaultImage.setImageBitmap(currentBitmap)
        }

        val rotatedBitmap = ImageProcess.rotateImage(currentBitmap, 90f)
        ivDefaultImage.setImageBitmap(rotatedBitmap)
        // The crop step above already reset the view scale, so the flag is cleared to match.
        isDefaultImageZoomedIn = false
    }

    /**
     * Writes a quality-95 JPEG to a subfolder of the app's cache directory, named with the current
     * millisecond time. It returns the absolute path, or null if the bitmap is recycled or any
     * error or OutOfMemoryError occurs.
     */
    internal fun saveEditedBitmap(bitmap: Bitmap, context: Context): String? {
        if (bitmap.isRecycled) return null
        return try {
            // The folder is created on first use; mkdirs also creates any missing parent
            // directories.
            val cacheDir = File(context.cacheDir, "edited_post_images").apply { if (!exists()) mkdirs() }
            val file = File(cacheDir, "edited_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                out.flush()
            }
            file.absolutePath
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: Exception) {
            null
        }
    }
}
