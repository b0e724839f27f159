/*
 * Shows picked media as thumbnails in a RecyclerView, each with a remove button and an edit
 * button. The adapter works directly on the caller's mutable mediaList, so removing a row also
 * removes it from that list. During binding, resolveThumbnailSource picks one source string for
 * the thumbnail. loadUrlPathOrFileCode then decides whether that string is a web URL, a content or
 * file URI, a local path, or a file code for imageLoader. Edit opens an image or a video edit
 * bottom sheet depending on the item's fileType, and both buttons send a posting analytics event
 * first.
 */
package com.qualetro.mychat.ui.newpost.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.qualetro.feature.composite.R
import com.qualetro.feature.core.analytics.AnalyticsEventParams
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.mychat.databinding.ItemMediaImageBinding
import com.qualetro.mychat.ui.newpost.PostingAnalytics
import com.qualetro.mychat.ui.newpost.fragment.DQImageEditBottomSheetFragment
import com.qualetro.mychat.ui.newpost.fragment.DQVideoEditBottomSheetFragment
import com.qualetro.mychat.ui.newpost.model.DQMediaListItem

import java.io.File
import src.dcapputils.utilities.DCFileUtils

/**
 * entityType and entityCode may be null; the edit sheets then receive 0 and "0", and the analytics
 * events receive entityCode "0".
 */
class DQMediaListAdapter(
    private val mediaList: MutableList<DQMediaListItem>,
    private val parentFragmentManager: FragmentManager,
    private val entityType: Int?,
    private val entityCode: String?,
    private val screenName: String?,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<DQMediaListAdapter.MediaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = ItemMediaImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(mediaList[position])
    }

    override fun getItemCount(): Int = mediaList.size

    inner class MediaViewHolder(private val binding: ItemMediaImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DQMediaListItem) {
            binding.ivCross.setOnClickListener {
                PostingAnalytics.sendAnalytics(
                    binding.root.context,
                    AnalyticsEventParams(
                        "MEDIA_REMOVE", "CLICK", "BUTTON", "FEED_POSTING", "CLICK",
                        sourceScreenName = screenName,
                        entityType = entityType,
                        entityCode = entityCode ?: "0"
                    )
                )
                // The position is read at click time rather than captured at bind, because earlier
                // removals shift the rows. NO_POSITION appears while the row is being removed or
                // is not yet laid out, and the click is then ignored.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is removed from mediaList before notifyItemRemoved, so getItemCount
                // already matches the removal when the animation runs.
                mediaList.removeAt(pos)
                notifyItemRemoved(pos)
            }
            // Blank strings become null here, so the later choices treat blank and missing the
            // same way.
            val imageUrl = item.fileUrl?.takeIf { it.isNotBlank() }
            val videoPreview = item.previewUrl?.takeIf { it.isNotBlank() }
            showImage(
                videoPreview,
                imageUrl,
                item.fileType,
                item.mediaId,
                item.mediaCode,
                item.thumbnailCode
            )
        }

        private fun showImage(
            videoPreview: String?,
            imageUrl: String?,
            mimeType: String?,
            mediaId: String?,
            mediaCode: String?,
            thumbnailCode: String?
        ) {
            binding.ivMediaImage.isVisible = true
            binding.tvEdit.isVisible = true
            binding.ivCross.isVisible = true
            binding.tvEdit.setOnClickListener {
                PostingAnalytics.sendAnalytics(
                    binding.root.context,
                    AnalyticsEventParams(
                        "MEDIA_EDIT", "CLICK", "BUTTON", "FEED_POSTING", "CLICK",
                        sourceScreenName = screenName,
                        entityType = entityType,
                        entityCode = entityCode ?: "0"
                    )
                )
                // Image types go to the image editor with the file URL. Any other fileType,
                // including a missing one, is treated as video.
                if (isImageMimeType(mimeType)) {
                    val img = imageUrl ?: return@setOnClickListener
                    if (img.isBlank()) return@setOnClickListener
                    DQImageEditBottomSheetFragment.newInstance(
                        img,
                        "source_media_list",
                        mediaId.orEmpty(),
                        entityType ?: 0,
                        entityCode ?: "0",
                        screenName.orEmpty()
                    ).show(parentFragmentManager, "BottomSheet")
                    return@setOnClickListener
                }
                val img = imageUrl ?: return@setOnClickListener
                if (img.isBlank()) return@setOnClickListener
                // Prefers the preview URL, then the thumbnail code, else an empty string. For
                // example, with previewUrl null and thumbnailCode "T1", the video sheet receives
                // "T1".
                val thumb = when {
                    !videoPreview.isNullOrBlank() -> videoPreview
                    !thumbnailCode.isNullOrBlank() -> thumbnailCode
                    else -> ""
                }
                DQVideoEditBottomSheetFragment.newInstance(
                    img,
                    thumb,
                    "source_media_list",
                    mediaId.orEmpty(),
                    entityType ?: 0,
                    entityCode ?: "0",
                    screenName.orEmpty()
                ).show(parentFragmentManager, "DQVideoEditBottomSheetFragment")
            }
            val pathOrCode = resolveThumbnailSource(
                mimeType,
                imageUrl = imageUrl,
                videoPreview = videoPreview,
                mediaCode = mediaCode,
                thumbnailCode = thumbnailCode
            )
            // Clearing the Glide request first stops a load still running for an earlier item of
            // this recycled view from replacing the placeholder.
            if (pathOrCode.isNullOrBlank()) {
                Glide.with(binding.ivMediaImage).clear(binding.ivMediaImage)
                binding.ivMediaImage.setImageResource(R.drawable.image_placeholder_v2_0)
            } else {
                loadUrlPathOrFileCode(binding,pathOrCode)
            }
        }

        private fun loadUrlPathOrFileCode(
            binding: ItemMediaImageBinding,
            pathOrUrlOrCode: String,
        ) {
            val imageView = binding.ivMediaImage
            val placeholder = R.drawable.image_placeholder_v2_0
            when {
                DCFileUtils.checkIsUrl(pathOrUrlOrCode) -> {
                    Glide.with(imageView)
                        .load(pathOrUrlOrCode)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(imageView)
                }
                pathOrUrlOrCode.startsWith("content://") || pathOrUrlOrCode.startsWith(
                    "file://"
                ) -> {
                    // setImageURI is tried first; if it throws, Glide loads the same URI and shows
                    // the placeholder while loading or on failure.
                    try {
                        imageView.setImageURI(Uri.parse(pathOrUrlOrCode))
                    } catch (_: Exception) {
                        Glide.with(imageView)
                            .load(Uri.parse(pathOrUrlOrCode))
                            .placeholder(placeholder)
                            .error(placeholder)
                            .into(imageView)
                    }
                }
                // A plain path is wrapped with Uri.fromFile so that Glide loads it as a local
                // file.
                File(pathOrUrlOrCode).exists() -> {
                    val path = Uri.fromFile(File(pathOrUrlOrCode))
                    Glide.with(imageView)
                        .load(path)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(imageView)
                }
                else -> {
                    try {
                        // If the loader throws, the placeholder is shown instead.
                        imageLoader.fetchImageByFileCode(pathOrUrlOrCode).into(imageView)
                    } catch (e: Exception) {
                        imageView.setImageResource(R.drawable.image_placeholder_v2_0)
                    }
                }
            }
        }

        /**
         * Accepts a bare "image" in any letter case, or a lowercase "image/" prefix. For example,
         * "image/png" is true, while "IMAGE/PNG" and "video/mp4" are false.
         */
        private fun isImageMimeType(mimeType: String?): Boolean {
            if (mimeType.isNullOrBlank()) return false
            return mimeType.equals(
                "image",
                ignoreCase = true
            ) || mimeType.startsWith("image/")
        }

        /** True for empty tokens and video object codes, which cannot be shown as a thumbnail. */
        private fun isKeeperVideoObjectCodeNotThumbnail(s: String): Boolean {
            // A token that passes as a URL, a URI or an existing file is kept even if it starts
            // with IN_VIDEO_, because those checks come first.
            val token = s.trim()
            if (token.isEmpty()) return true
            return when {
                DCFileUtils.checkIsUrl(token) -> false
                token.startsWith("content://") || token.startsWith("file://") -> false
                File(token).exists() -> false
                token.startsWith("IN_VIDEO_") -> true
                else -> false
            }
        }

        /**
         * Returns the first usable candidate, or null when all candidates are blank or rejected;
         * on null, showImage shows the placeholder.
         */
        private fun resolveThumbnailSource(
            mimeType: String?,
            imageUrl: String?,
            videoPreview: String?,
            mediaCode: String?,
            thumbnailCode: String?,
        ): String? {
            // Image items try their own URL first; other types start from the preview and never
            // use imageUrl. For example, with mimeType "video/mp4", previewUrl null, thumbnailCode
            // "IN_VIDEO_7" and mediaCode "M1", the thumbnail code is skipped and "M1" is returned.
            val candidates = if (isImageMimeType(mimeType)) {
                listOf(imageUrl, videoPreview, mediaCode, thumbnailCode)
            } else {
                listOf(videoPreview, thumbnailCode, mediaCode)
            }
            for (c in candidates) {
                val p = c?.takeIf { it.isNotBlank() } ?: continue
                if (isKeeperVideoObjectCodeNotThumbnail(p)) continue
                return p
            }
            return null
        }

    }
}
