/*
 * Binds media preview tiles whose look and click result depend on a total item count set from
 * outside through setItemCount. Each bind sets the center icon, picks a scale type, loads the
 * background image and shows or hides a count overlay on the tile at position 2. Its click
 * listener builds a MediaPreviewViewState and emits it on uiStates from delegateScope. The count
 * is shared mutable state, read both when a tile is bound and when it is clicked, so it should be
 * set before the list is bound.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.GrMediaPreviewItemLayoutBinding
import com.qualetro.feature.composite.grandround.helper.MediaLayoutParamsHelper
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Delegate adapter that renders media preview items.
 *
 * Layout variant depends on [delegateItemCount]:
 * - 1 item: fit-center image.
 * - otherwise: center-cropped images.
 * - more than 3 items: the item at position 2 shows an overlay with the count of the remaining items.
 *
 * Emits [MediaPreviewViewState] events when individual items are clicked.
 */
class GRMediaPreviewDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val mediaLayoutParamsHelper: MediaLayoutParamsHelper,
) : DelegateAdapter<GRMediaPreviewUiModel, GRMediaPreviewDelegateAdapter.ViewHolder>(GRMediaPreviewUiModel::class.java) {

    /**
     * Created with no replay or buffer, so emit suspends until the current collectors take the
     * event, and an event emitted while nobody collects is lost.
     */
    private val _uiStates = MutableSharedFlow<MediaPreviewViewState>()
    val uiStates: SharedFlow<MediaPreviewViewState> = _uiStates.asSharedFlow()

    /**
     * Total number of preview items. It stays zero until setItemCount runs, and at zero every tile
     * is center-cropped and shows no overlay.
     */
    private var delegateItemCount = 0

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrMediaPreviewItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    /**
     * Changing the count does not rebind views already on screen, so their scale type and overlay
     * stay as last bound. Their click handlers still read the new value, because they read the
     * field when the click happens.
     */
    fun setItemCount(size: Int) {
        delegateItemCount = size
    }

    override fun bindViewHolder(
        model: GRMediaPreviewUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model, position)
    }

    inner class ViewHolder(val binding: GrMediaPreviewItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(model: GRMediaPreviewUiModel, position: Int): GrMediaPreviewItemLayoutBinding = binding.apply {
            // A null icon resource falls back to 0, which removes any background a recycled view
            // still holds.
            ivPreviewMediaCenterIcon.setBackgroundResource(model.icon.res ?: 0)
            with(ivMediaPreviewBg) {
                // Only a lone item is shown whole with FIT_CENTER; any other count, including
                // zero, is cropped to fill the view.
                scaleType = if (delegateItemCount == 1) android.widget.ImageView.ScaleType.FIT_CENTER else android.widget.ImageView.ScaleType.CENTER_CROP
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_grey_700))
            }
            imageLoader
                .size(ImageSize(ivMediaPreviewBg))
                .fetch(model.background.image ?: "")
                .requestOptions {
                    // The placeholder and error drawables are set only when a background resource
                    // exists.
                    model.background.res?.let {
                        placeholder(it)
                        error(it)
                    }
                }
                .into(ivMediaPreviewBg)

            // With five items, the tile at position 2 shows "+2", the count minus three. The else
            // branch resets the overlay so that recycled holders do not keep it.
            if (delegateItemCount > 3 && absoluteAdapterPosition == 2) {
                grMediaPreviewImageCountOverlayLayout.root.makeVisible()
                grMediaPreviewImageCountOverlayLayout.tvImageItemCount.text = "+" + (delegateItemCount - 3)
            } else {
                grMediaPreviewImageCountOverlayLayout.root.makeGone()
                grMediaPreviewImageCountOverlayLayout.tvImageItemCount.text = ""
            }

            root.setOnClickListener { view ->
                delegateScope.launch {
                    // With a count of 5, a tap at position 2 or higher emits index 0, while
                    // positions 0 and 1 emit their own position. A count of 1 emits the
                    // single-item state instead. Both the count and the position are read when the
                    // click happens, not when the tile is bound.
                    val mediaPreviewViewState = if (delegateItemCount == 1) {
                        MediaPreviewViewState.OnSingleItemClicked(model.id, model.background.image ?: "", model.type)
                    } else if (delegateItemCount > 3 && (this@ViewHolder.absoluteAdapterPosition) > 1) {
                        MediaPreviewViewState.OnMultipleItemClicked(model.id, null, 0, model.background.image ?: "", model.type, null)
                    } else {
                        MediaPreviewViewState.OnMultipleItemClicked(
                            model.id,
                            null,
                            this@ViewHolder.absoluteAdapterPosition,
                            model.background.image ?: "",
                            model.type,
                            null,
                        )
                    }
                    _uiStates.emit(mediaPreviewViewState)
                }
            }
        }
    }
}
