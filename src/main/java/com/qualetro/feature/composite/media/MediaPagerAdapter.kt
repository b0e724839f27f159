/*
 * Shows a post's media list as pages of images, videos or PDFs, choosing a holder type from each
 * item's MediaType. The host calls setCurrentPage when the visible page changes. That call
 * notifies the old and new positions with a payload, and the partial bind then starts or pauses a
 * video holder without a full rebind. Video holders show a thumbnail until their page is active,
 * then play in a VideoView with a play/pause overlay that hides itself after a delay. PDF page
 * counts come from the item or from onLoadPdfPageCount and are cached by position, while PDF taps
 * go to onPdfClicked.
 */
package com.qualetro.feature.composite.media

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ItemPostDetailMediaImageBinding
import com.qualetro.feature.composite.databinding.ItemPostDetailMediaPdfBinding
import com.qualetro.feature.composite.databinding.ItemPostDetailMediaVideoBinding
import com.qualetro.feature.core.image.loader.ImageLoader

/**
 * onLoadPdfPageCount receives the PDF URL, the position and a callback that delivers the count;
 * when it is null, counts come only from the items themselves.
 */
class MediaPagerAdapter(
        private val context: Context,
        private val items: List<PostMedia>,
        private val imageLoader: ImageLoader,
        private val onLoadPdfPageCount: ((pdfFileUrl: String, position: Int, onCountReady: (Int) -> Unit) -> Unit)? = null,
        private val onPdfClicked: ((mediaId: String?, pdfFileUrl: String, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Starts at -1, outside items.indices, so no video is active until setCurrentPage runs,
         * and the first call notifies only the new position.
         */
        private var currentPage = -1
        /**
         * Keyed by adapter position rather than media id; filled only with positive counts that
         * arrive while the holder is still at that position.
         */
        private val loadedPdfPageCounts = mutableMapOf<Int, Int>()

        /**
         * The when covers every MediaType, so a new media type needs a new constant and branch
         * here and in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int =
                when (items[position].type) {
                        MediaType.IMAGE -> TYPE_IMAGE
                        MediaType.VIDEO -> TYPE_VIDEO
                        MediaType.PDF -> TYPE_PDF
                }

        override fun getItemCount(): Int = items.size

        /**
         * Any view type other than the three constants throws, since getItemViewType never
         * produces one.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return when (viewType) {
                        TYPE_IMAGE ->
                                ImageViewHolder(ItemPostDetailMediaImageBinding.inflate(inflater, parent, false))
                        TYPE_VIDEO ->
                                VideoViewHolder(ItemPostDetailMediaVideoBinding.inflate(inflater, parent, false))
                        TYPE_PDF -> PdfViewHolder(ItemPostDetailMediaPdfBinding.inflate(inflater, parent, false))
                        else -> throw IllegalArgumentException("Unknown view type: $viewType")
                }
        }

        /**
         * Video and PDF holders also get the position, which they later compare against
         * currentPage or bindingAdapterPosition.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                when (holder) {
                        is ImageViewHolder -> holder.bind(items[position])
                        is VideoViewHolder -> holder.bind(items[position], position)
                        is PdfViewHolder -> holder.bind(items[position], position)
                }
        }

        /**
         * Stops the video and cancels any pending overlay hide, so a recycled holder does not keep
         * playing off screen.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                super.onViewRecycled(holder)
                if (holder is VideoViewHolder) holder.stopPlayback()
        }

        /**
         * Repeating the same position does nothing. Moving from 2 to 3 sets prev=2 and notifies 2
         * and 3 with the payload, so holder 2 pauses and holder 3 plays. An out-of-range position
         * is still stored but not notified.
         */
        fun setCurrentPage(position: Int) {
                if (position == currentPage) return
                val prev = currentPage
                currentPage = position

                if (prev in items.indices) notifyItemChanged(prev, PAYLOAD_PAGE_CHANGE)
                if (position in items.indices) notifyItemChanged(position, PAYLOAD_PAGE_CHANGE)
        }

        /**
         * Only a video holder with the page-change payload takes the light path. Every other case
         * falls to super, which runs the full bind, so image and PDF holders reload their images
         * on page changes.
         */
        override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int,
                payloads: MutableList<Any>
        ) {
                if (PAYLOAD_PAGE_CHANGE in payloads && holder is VideoViewHolder) {
                        holder.onPageActiveChanged(position == currentPage)
                } else {
                        super.onBindViewHolder(holder, position, payloads)
                }
        }

        // ── ViewHolders ───────────────────────────────────────────────────────

        inner class ImageViewHolder(
                private val binding: ItemPostDetailMediaImageBinding
        ) : RecyclerView.ViewHolder(binding.root) {

                /**
                 * fitCenter keeps the whole image visible inside the page.
                 */
                fun bind(media: PostMedia) {
                        imageLoader.fetchImageByURLOrImgCode(media.url)
                                .requestOptions { fitCenter() }
                                .into(binding.ivImage)
                }
        }

        inner class VideoViewHolder(
                private val binding: ItemPostDetailMediaVideoBinding
        ) : RecyclerView.ViewHolder(binding.root) {

                /**
                 * boundMedia and boundPosition are read later by playVideo and the prepared
                 * listener, after bind has returned.
                 */
                private var boundMedia: PostMedia? = null
                private var boundPosition: Int = -1

                /**
                 * The runnable hides the overlay only if the video is still visible and playing
                 * when it fires, so a paused video keeps its play button.
                 */
                private val hideOverlayHandler = Handler(Looper.getMainLooper())
                private val hideOverlayRunnable = Runnable {
                        if (binding.videoView.visibility == View.VISIBLE && binding.videoView.isPlaying) {
                                binding.btnPlayOverlay.visibility = View.GONE
                        }
                }

                /**
                 * Bind first resets to the thumbnail state, so a recycled holder never shows the
                 * previous item's video.
                 */
                fun bind(media: PostMedia, position: Int) {
                        boundMedia = media
                        boundPosition = position

                        pauseAndShowThumbnail()

                        // An empty thumbnailUrl is treated like a null one, falling back to the
                        // media URL.
                        imageLoader.fetchImageByURLOrImgCode(media.thumbnailUrl?.ifEmpty { null } ?: media.url)
                                .requestOptions { centerCrop() }
                                .into(binding.ivVideoThumbnail)

                        binding.videoView.setOnClickListener { showOverlayThenHide() }

                        binding.btnPlayOverlay.setOnClickListener { onOverlayTapped() }

                        // Playback is posted to run after the current bind pass instead of
                        // starting inside it.
                        if (position == currentPage) {
                                binding.root.post { playVideo() }
                        }
                }

                fun onPageActiveChanged(isActive: Boolean) {
                        if (isActive) playVideo() else pauseAndShowThumbnail()
                }

                fun stopPlayback() {
                        cancelHideOverlay()
                        pauseAndShowThumbnail()
                }

                // ── Private lifecycle helpers ─────────────────────────────────────────

                private fun pauseAndShowThumbnail() {
                        // Setting the VideoView to GONE is the flag playVideo reads: it means the
                        // URI must be set again before playing.
                        cancelHideOverlay()
                        binding.videoView.setMediaController(null)
                        binding.videoView.pause()
                        binding.videoView.stopPlayback()
                        binding.videoView.visibility = View.GONE
                        binding.ivVideoThumbnail.visibility = View.VISIBLE
                        binding.btnPlayOverlay.setImageResource(R.drawable.play_icon_black_white_2_0)
                        binding.btnPlayOverlay.visibility = View.VISIBLE
                }

                /**
                 * A visible VideoView already has its URI, from pauseVideo or the overlay, so it
                 * simply resumes; otherwise the video loads from the start.
                 */
                private fun playVideo() {
                        val media = boundMedia ?: return
                        if (binding.videoView.visibility == View.VISIBLE) {
                                binding.videoView.start()
                                attachControllerAndHideOverlay()
                        } else {
                                setVideoUriAndStart(media.url)
                        }
                }

                /**
                 * Unlike pauseAndShowThumbnail, this keeps the VideoView visible and loaded, so
                 * the next play resumes where it stopped.
                 */
                private fun pauseVideo() {
                        binding.videoView.pause()
                        binding.videoView.setMediaController(null)
                        binding.btnPlayOverlay.setImageResource(R.drawable.play_icon_black_white_2_0)
                        binding.btnPlayOverlay.visibility = View.VISIBLE
                }

                private fun togglePlayPause() {
                        if (binding.videoView.visibility == View.VISIBLE && binding.videoView.isPlaying) {
                                pauseVideo()
                        } else {
                                playVideo()
                        }
                }

                /**
                 * The thumbnail hides at once, but playback waits for onPrepared, since the stream
                 * is not ready yet.
                 */
                private fun setVideoUriAndStart(url: String) {
                        binding.ivVideoThumbnail.visibility = View.GONE
                        binding.videoView.visibility = View.VISIBLE
                        binding.videoView.setMediaController(null)
                        binding.videoView.setVideoURI(Uri.parse(url))

                        binding.videoView.setOnPreparedListener { player ->
                                if (boundPosition != currentPage) return@setOnPreparedListener
                                player.seekTo(0)
                                binding.videoView.start()
                                attachControllerAndHideOverlay()
                        }

                        // When playback completes, the holder returns to the thumbnail, so the
                        // next play reloads from the URI.
                        binding.videoView.setOnCompletionListener { pauseAndShowThumbnail() }
                }

                /**
                 * A new MediaController is attached on every start, anchored to the VideoView,
                 * after pause and thumbnail had detached the old one.
                 */
                private fun attachControllerAndHideOverlay() {
                        val controller = MediaController(context)
                        controller.setAnchorView(binding.videoView)
                        binding.videoView.setMediaController(controller)
                        binding.videoView.requestFocus()
                        binding.btnPlayOverlay.visibility = View.GONE
                }

                // ── Overlay visibility ────────────────────────────────────────────────

                private fun showOverlayThenHide() {
                        // Taps only reveal the overlay while the VideoView is shown. The icon
                        // shows what the video is doing now: a pause icon while playing, a play
                        // icon otherwise.
                        if (binding.videoView.visibility != View.VISIBLE) return
                        val icon = if (binding.videoView.isPlaying)
                                R.drawable.video_detail_pause_icon_2_0
                        else
                                R.drawable.play_icon_black_white_2_0
                        binding.btnPlayOverlay.setImageResource(icon)
                        binding.btnPlayOverlay.visibility = View.VISIBLE
                        scheduleHideOverlay()
                }

                /**
                 * Toggling first lets the overlay icon reflect the new state. A tap while playing
                 * pauses the video and shows the play icon, which then stays, because the hide
                 * runnable requires playback.
                 */
                private fun onOverlayTapped() {
                        togglePlayPause()
                        showOverlayThenHide()
                }

                /**
                 * Cancelling before posting keeps at most one pending hide and restarts the
                 * 3-second window on each tap.
                 */
                private fun scheduleHideOverlay() {
                        cancelHideOverlay()
                        hideOverlayHandler.postDelayed(hideOverlayRunnable, OVERLAY_HIDE_DELAY_MS)
                }

                private fun cancelHideOverlay() {
                        hideOverlayHandler.removeCallbacks(hideOverlayRunnable)
                }
        }

        inner class PdfViewHolder(
                private val binding: ItemPostDetailMediaPdfBinding
        ) : RecyclerView.ViewHolder(binding.root) {

                fun bind(media: PostMedia, position: Int) {
                        // Here only a null thumbnailUrl falls back to the URL, unlike the video
                        // holder, which also falls back on an empty one.
                        imageLoader.fetchImageByURLOrImgCode(media.thumbnailUrl ?: media.url)
                                .requestOptions { fitCenter() }
                                .into(binding.ivPdfCover)

                        // The item's own count wins over the cached one; zero or negative counts
                        // count as unknown and trigger a load.
                        val knownCount = media.pdfPageCount ?: loadedPdfPageCounts[position]
                        if (knownCount != null && knownCount > 0) {
                                showPageCount(knownCount)
                        } else {
                                binding.tvPageCount.visibility = View.GONE
                                // An empty or null pdfFileUrl skips loading, so the count line
                                // stays hidden.
                                media.pdfFileUrl?.ifEmpty { null }?.let { pdfUrl ->
                                        onLoadPdfPageCount?.invoke(pdfUrl, position) { count ->
                                                if (count > 0 && bindingAdapterPosition == position) {
                                                        // The result is kept only while this holder still
                                                        // shows the same position, so a recycled holder
                                                        // cannot show another item's count.
                                                        loadedPdfPageCounts[position] = count
                                                        showPageCount(count)
                                                }
                                        }
                                }
                        }

                        // Does nothing without a non-empty pdfFileUrl or an onPdfClicked callback.
                        val openPdf: () -> Unit = {
                                media.pdfFileUrl?.ifEmpty { null }?.let { pdfUrl ->
                                        onPdfClicked?.invoke(media.id, pdfUrl, position)
                                }
                        }

                        // Both the whole page and the tvPdfClick label open the PDF.
                        binding.root.setOnClickListener { openPdf() }

                        binding.tvPdfClick.setOnClickListener { openPdf() }
                }

                private fun showPageCount(count: Int) {
                        binding.tvPageCount.text = "PDF · $count pages"
                        binding.tvPageCount.visibility = View.VISIBLE
                }
        }

        companion object {
                private const val TYPE_IMAGE = 0
                private const val TYPE_VIDEO = 1
                private const val TYPE_PDF = 2
                /**
                 * Passed to notifyItemChanged so onBindViewHolder can tell a page switch from a
                 * content change.
                 */
                private const val PAYLOAD_PAGE_CHANGE = "PAGE_CHANGE"
                /**
                 * The overlay hide delay is 3000 ms, that is 3 seconds.
                 */
                private const val OVERLAY_HIDE_DELAY_MS = 3000L
        }
}
