/*
 * Shows one quick-action item in a RecyclerView and reports taps on it as view states.
 * createViewHolder inflates the item layout, and bindViewHolder passes each model to the inner
 * ViewHolder, which loads the icon, sets the title and attaches a click listener. Every holder
 * emits into the adapter's single shared flow, so a collector of uiStates receives clicks from all
 * visible items.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.feature.composite.databinding.GrItemQuickActionBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.QuickActionItemEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.QuickActionItemMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRQuickActionBarItemUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRQuickActionItemViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GrQuickActionSingleItemDelegateAdapter @Inject constructor(
    val imageLoader: ImageLoader
) : DelegateAdapter<GRQuickActionBarItemUIModel, GrQuickActionSingleItemDelegateAdapter.ViewHolder>(
    GRQuickActionBarItemUIModel::class.java
) {
    /**
     * Default MutableSharedFlow has no replay, so a click emitted while nothing collects is lost,
     * and emit suspends until current collectors take the value.
     */
    private val _uiStates = MutableSharedFlow<GRQuickActionItemViewState>()
    /**
     * Consumers get a read-only view, so only this adapter can emit.
     */
    val uiStates: SharedFlow<GRQuickActionItemViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val binding=GrItemQuickActionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)

        return ViewHolder(binding)
    }

    /**
     * Payloads and position are ignored, so every bind redraws the whole item.
     */
    override fun bindViewHolder(
        model: GRQuickActionBarItemUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: GrItemQuickActionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: GRQuickActionBarItemUIModel) {
            binding.icon.let { imageView ->
                imageLoader.fetch(model.iconUrl?.image ?: "")
                    .size(ImageSize(imageView.width, imageView.height))
                    .requestOptions { error(R.drawable.image_placeholder_v1_5) }
                    .into(imageView)
            }
            // The empty fallback overwrites any title left on a recycled holder.
            binding.quickActionTitle.text = model.name?.title ?: ""
            // Clicking the item publishes an OnItemClick state with its analytics metadata
            binding.root.setOnClickListener {
                // emit is a suspending call, so it runs in a coroutine on the base class's
                // delegateScope.
                delegateScope.launch {
                    // The model id is sent as a string in the metadata.
                    _uiStates.emit(
                        GRQuickActionItemViewState.OnItemClick(
                            QuickActionItemMetaData(
                                id = model.id.toString(),
                                productType = model.productType,
                                eventType = QuickActionItemEventType.GR_ACTION_BAR_CLICK,
                                screenName = ScreenType.GRAND_ROUND.id
                            )
                        )
                    )
                }
            }
        }

    }
}
