/*
 * Renders media entries of a delegate-driven RecyclerView list and reports taps on them as view
 * states. createViewHolder inflates the row binding, and bindViewHolder hands the model and its
 * adapter position to the inner ViewHolder. The ViewHolder's bind picks an image, document or
 * video presentation from the keeper model's file type. Each of these presentations attaches a
 * root click listener that emits a MediaPreviewViewState.OnMultipleItemClicked into the private
 * _uiStates flow, which observers collect through uiStates. Because holders are recycled, bind
 * resets the video badge, and for unknown types clears the image and listener, before new content
 * is shown.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.MediaItemDelegateUiModel
import com.qualetro.feature.composite.databinding.MediaItemDelegateLayoutBinding
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MediaItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
) : DelegateAdapter<MediaItemDelegateUiModel, MediaItemDelegateAdapter.ViewHolder>(MediaItemDelegateUiModel::class.java) {

    /**
     * Created with no replay and no extra buffer, so a click emitted while nothing is collecting
     * uiStates is dropped rather than queued for a later collector.
     */
    private val _uiStates: MutableSharedFlow<ViewState> = MutableSharedFlow()
    val uiStates = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MediaItemDelegateLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: MediaItemDelegateUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Payloads are ignored, so every bind, including a partial update, redraws the whole row.
        viewHolder.bind(model, position)
    }


    /**
     * Declared inner so it can reach the adapter's imageLoader, _uiStates and delegateScope.
     */
    inner class ViewHolder(private val binding: MediaItemDelegateLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun loadImage(model: MediaItemDelegateUiModel, position: Int) {
            val thumbnailImageView = binding.ivImage

            makeVisible(thumbnailImageView)

            // Sizes the request to the thumbnail view and uses the same drawable both while
            // loading and as the error image.
            imageLoader.get().size(ImageSize(thumbnailImageView)).requestOptions {
                error(R.drawable.image_placeholder_v2_0)
                placeholder(R.drawable.image_placeholder_v2_0)
            }.fetch(model.keeperModel?.preSignedUrl ?: "").into(thumbnailImageView)

            setupClickListener(model, position, GRMediaType.IMAGE)
        }

        private fun loadPdf(model: MediaItemDelegateUiModel, position: Int) {
            val thumbnailImageView = binding.ivImage
            makeVisible(thumbnailImageView)
            thumbnailImageView.setImageResource(R.drawable.default_pdf_2_0_icon)

            setupClickListener(model, position, GRMediaType.DOCUMENT)
        }

        private fun loadVideo(model: MediaItemDelegateUiModel, position: Int) {

            val thumbnailImageView = binding.ivImage
            makeVisible(thumbnailImageView)

            // Videos get a static drawable instead of a fetched frame, and the play badge shown
            // below marks the type.
            thumbnailImageView.setImageResource(R.drawable.shadow_2_0_icon)


            val videoIconImageView = binding.ivVideoIcon
            makeVisible(videoIconImageView)

            setupClickListener(model, position, GRMediaType.VIDEO)
        }

        private fun setupClickListener(
            model: MediaItemDelegateUiModel,
            position: Int,
            type:GRMediaType
        ) {

            binding.root.setOnClickListener {
                // The position sent is the one captured at bind time, so it stays stale if the
                // item moves without being rebound.
                delegateScope.launch {
                    _uiStates.emit(
                        MediaPreviewViewState.OnMultipleItemClicked(
                            id = model.url,
                            pos = position,
                            fileUrl = model.keeperModel?.preSignedUrl ?: "",
                            type = type
                        )
                    )
                }
            }
        }

        fun bind(model: MediaItemDelegateUiModel, position: Int) {
            val tvTitle = binding.tvTitle
            tvTitle.text = model.title.title
            // Hidden on every bind so that a recycled holder that last showed a video loses its
            // badge, since only loadVideo turns it back on.
            binding.ivVideoIcon.visibility = View.GONE

            // Dispatches on the enum name of the keeper file type
            when (model.keeperModel?.fileType?.name) {
                "DOCUMENT" -> {
                    loadPdf(model, position)
                }

                "IMAGE" -> {
                    loadImage(model, position)
                }

                "VIDEO" -> {
                    loadVideo(model, position)
                }

                else -> {
                    // Clearing the image and listener keeps a recycled holder from showing the
                    // previous item's thumbnail or emitting that item's click event.
                    binding.ivImage.setImageDrawable(null)
                    binding.root.setOnClickListener(null)
                }
            }
        }
    }
}
