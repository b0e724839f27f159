/*
 * Renders the empty-story card inside a delegating RecyclerView adapter. The DelegateAdapter base
 * routes NoStoryUIModel items here, createViewHolder inflates the card layout, and bindViewHolder
 * copies the model's title, description and optional drawable resource onto the card's views.
 */
package com.qualetro.feature.composite.grandround.adapter.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.GrNoStoryCardBinding
import com.qualetro.feature.composite.grandround.model.ui.story.NoStoryUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFTemplateAdapterViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GrNoStoryDelegateAdapter @Inject constructor(val imageLoader: ImageLoader) :
    DelegateAdapter<NoStoryUIModel, GrNoStoryDelegateAdapter.ViewHolder>(NoStoryUIModel::class.java) {
    private var _uiStates = MutableSharedFlow<GrHCFTemplateAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself, and passing
        // the parent still lets the layout params resolve against it.
        val binding0 = GrNoStoryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding0)
    }

    override fun bindViewHolder(
        model: NoStoryUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads and position are ignored, so every bind, whether partial or full, rewrites the
        // card from the model.
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: GrNoStoryCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: NoStoryUIModel) {
            binding.noStoryTitle.text = model.title.title
            binding.noStoryDesc.text = model.description.title
            // The drawable is set only when the model carries a resource id, and a null id leaves
            // the image view as it was.
            model.image.res?.let {
                binding.noStoryImage.setImageResource(it)
            }
        }
    }
}
