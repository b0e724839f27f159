/*
 * Shows SimpleTextUIModel items in a RecyclerView through the delegate adapter base:
 * createViewHolder inflates the item layout and wraps it in a ViewHolder, and bindViewHolder
 * passes each model to that holder, which writes the model's text title into the single text view.
 * The class also exposes two read-only shared flows for observers.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.databinding.SimpleTextItemBinding
import com.qualetro.feature.composite.grandround.model.ui.SimpleTextUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRAddPostAdapterViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SimpleTextDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader
): DelegateAdapter<SimpleTextUIModel, SimpleTextDelegateAdapter.ViewHolder>(SimpleTextUIModel::class.java) {

    /**
     * Built with default settings, so there is no replay and no extra buffer: an emit suspends
     * until current subscribers take the value, and later subscribers never see earlier states.
     */
    private val _uiStates: MutableSharedFlow<GRAddPostAdapterViewState> = MutableSharedFlow()
    /**
     * Read-only view, so collectors cannot emit into the adapter's stream.
     */
    val uiStates: SharedFlow<GRAddPostAdapterViewState> = _uiStates.asSharedFlow()

    private val _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState> = MutableSharedFlow()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent is passed so the root's layout params resolve against the RecyclerView, while
        // false leaves adding the view to the RecyclerView itself.
        val binding = SimpleTextItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: SimpleTextUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads and position are ignored, so every bind, partial or full, rewrites the whole
        // item.
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: SimpleTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SimpleTextUIModel) {
            // Only the title of model.text is shown.
            binding.text.text = model.text.title;
        }
    }

}
