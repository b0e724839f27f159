/*
 * Renders a speaker section header row in a list built from delegate adapters. createViewHolder
 * inflates the header layout and wraps it in a ViewHolder. bindViewHolder then hands the model to
 * that holder, which writes the model's section title into the title view.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.WebinarSpeakerSectionHeaderLayoutBinding
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerSectionHeaderUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class SpeakerSectionHeaderDelegateAdapter @Inject constructor() :
    DelegateAdapter<SpeakerSectionHeaderUiModel, SpeakerSectionHeaderDelegateAdapter.ViewHolder>(
        SpeakerSectionHeaderUiModel::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches each row itself; passing parent
        // still applies the layout params declared in the XML.
        val binding = WebinarSpeakerSectionHeaderLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: SpeakerSectionHeaderUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads and position are ignored, so a partial update rebinds the title exactly like a
        // full bind.
        viewHolder.bind(model)
    }

    inner class ViewHolder(
        private val binding: WebinarSpeakerSectionHeaderLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SpeakerSectionHeaderUiModel) {
            binding.run {
                tvSectionTitle.text = model.sectionTitle
            }
        }
    }
}
