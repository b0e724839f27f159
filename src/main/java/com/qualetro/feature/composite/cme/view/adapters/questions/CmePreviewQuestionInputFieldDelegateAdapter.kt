/*
 * Shows a free-text answer as one RecyclerView row through DelegateAdapter. createViewHolder
 * inflates the multiple-choice option layout, and bindViewHolder hands each
 * CmePreviewQuestionInputTextTypeUiModel to ViewHolder.bind, which copies its inputText into
 * tvOption.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionInputTextTypeUiModel
import com.qualetro.feature.composite.databinding.CmePreviewQuestionsTypeMcqLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class CmePreviewQuestionInputFieldDelegateAdapter @Inject constructor()
    : DelegateAdapter<CmePreviewQuestionInputTextTypeUiModel, CmePreviewQuestionInputFieldDelegateAdapter.ViewHolder>(
    CmePreviewQuestionInputTextTypeUiModel::class.java
) {

    /** ----------------------- create ViewHolder ----------------------- */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false keeps the inflated view detached, because RecyclerView attaches item views
        // itself. The parent is still passed so the layout params of the root view are applied.
        val binding = CmePreviewQuestionsTypeMcqLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /** ----------------------- bind ViewHolder ----------------------- */
    override fun bindViewHolder(
        model: CmePreviewQuestionInputTextTypeUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads and position are ignored, so every bind, partial or full, rewrites the whole
        // row.
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: CmePreviewQuestionsTypeMcqLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: CmePreviewQuestionInputTextTypeUiModel) {
            with(binding) {
                tvOption.text = model.inputText
            }
        }
    }
}
