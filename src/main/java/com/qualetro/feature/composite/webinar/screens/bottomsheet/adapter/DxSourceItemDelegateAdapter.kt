/*
 * Shows source items in a RecyclerView through the delegate adapter framework and reports row taps
 * as a flow. createViewHolder inflates the row layout, and bindViewHolder hands each model to
 * ViewHolder.bind. bind fills the title, count tag, url text and icon, then sets a click listener
 * that emits OnSourceClicked on uiStates from delegateScope. Payloads are ignored, so every bind
 * redraws the whole row.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.DxSourceItemLayoutBinding
import com.qualetro.feature.composite.dxfeed.source.SourceItemUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.states.DxSourceAdapterViewStates
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Delegate adapter for a single source item in the DX Source bottom sheet.
 *
 * Binds:
 * - `tvSourceItemTitle` to [SourceItemUiModel.title]
 * - `tvSourceCount` to [SourceItemUiModel.countTag]
 * - `tvSourceName` to [SourceItemUiModel.url]
 * - `ivSourceIcon` to [SourceItemUiModel.img] via the image loader
 */
class DxSourceItemDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader
) : DelegateAdapter<SourceItemUiModel, DxSourceItemDelegateAdapter.ViewHolder>(SourceItemUiModel::class.java) {

    /**
     * A no-arg MutableSharedFlow has no replay and no buffer, so emit suspends until every current
     * collector takes the event, and a click emitted while nothing collects uiStates is dropped.
     */
    internal val _uiStates = MutableSharedFlow<DxSourceAdapterViewStates>()
    val uiStates = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DxSourceItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: SourceItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: DxSourceItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SourceItemUiModel) {
            binding.tvSourceItemTitle.text = model.title
            binding.tvSourceCount.text = model.countTag
            binding.tvSourceName.text = sourceNameFromUrl(model.url)

            // Load image into ivSourceIcon. If image url is blank, show the default source icon.
            val img = model.img
            // isNullOrBlank sends null, empty and whitespace-only urls to the default icon without
            // calling the loader.
            if (!img.isNullOrBlank()) {
                imageLoader
                    .size(ImageSize(binding.ivSourceIcon))
                    .requestOptions {
                        placeholder(R.drawable.ic_sourcelink)
                        error(R.drawable.ic_sourcelink)
                    }
                    .fetch(img)
                    .into(binding.ivSourceIcon)
            } else {
                // Setting the drawable here also replaces whatever a recycled holder showed for
                // its previous row.
                binding.ivSourceIcon.setImageResource(R.drawable.ic_sourcelink)
            }

            // The listener is replaced on each bind and captures this bind's model, so a recycled
            // row reports the item it shows now.
            binding.root.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(DxSourceAdapterViewStates.OnSourceClicked(model))
                }
            }
        }

        private fun sourceNameFromUrl(url: String): String {
            return url
        }

    }
}
