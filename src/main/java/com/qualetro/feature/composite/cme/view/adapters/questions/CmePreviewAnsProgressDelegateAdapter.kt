package com.qualetro.feature.composite.cme.view.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.cme.model.CmeCorrectlyAnsweredDelegateUiModel
import com.qualetro.feature.composite.databinding.CmePreviewAnsProgressItemLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

/**
 * The head of the full-screen answers preview: the correct answers count ("3/5") and its label; the
 * label falls back to the localized "answered correctly" text when the model has none.
 */
class CmePreviewAnsProgressDelegateAdapter @Inject constructor(
    private val localizationManager: LocalizationManager
) : DelegateAdapter<CmeCorrectlyAnsweredDelegateUiModel, CmePreviewAnsProgressDelegateAdapter.ViewHolder>(
    CmeCorrectlyAnsweredDelegateUiModel::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(CmePreviewAnsProgressItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(
        model: CmeCorrectlyAnsweredDelegateUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) = viewHolder.bind(model)

    inner class ViewHolder(private val binding: CmePreviewAnsProgressItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CmeCorrectlyAnsweredDelegateUiModel) {
            binding.tvCorrectQuestions.text = model.correctlyAnsweredCountTextUiModel.title
            binding.tvAnsweredCorrectly.text = model.answeredCorrectlyTextUiModel.title.ifEmpty { localizationManager.getString("M48") }
        }
    }
}
