package com.qualetro.feature.composite.cme.view.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.cme.model.CmeCorrectlyAnsweredDelegateUiModel
import com.qualetro.feature.composite.databinding.CmeCorrectlyAnsweredItemLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

/**
 * The head of the answers preview sheet: how many questions were answered correctly ("3/5") with a
 * progress bar filled to that share.
 */
class CmeCorrectlyAnsweredDelegateAdapter @Inject constructor() :
    DelegateAdapter<CmeCorrectlyAnsweredDelegateUiModel, CmeCorrectlyAnsweredDelegateAdapter.ViewHolder>(
        CmeCorrectlyAnsweredDelegateUiModel::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(CmeCorrectlyAnsweredItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(
        model: CmeCorrectlyAnsweredDelegateUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) = viewHolder.bind(model)

    class ViewHolder(private val binding: CmeCorrectlyAnsweredItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CmeCorrectlyAnsweredDelegateUiModel) {
            val count = model.correctlyAnsweredCountTextUiModel.title
            binding.tvCorrectQuestions.text = count
            binding.tvAnsweredCorrectly.text = model.answeredCorrectlyTextUiModel.title
            val (correct, total) = count.split('/').map { it.trim().toIntOrNull() ?: 0 }.let { (it.getOrNull(0) ?: 0) to (it.getOrNull(1) ?: 0) }
            binding.cmeProgressCertificate.max = total.coerceAtLeast(1)
            binding.cmeProgressCertificate.progress = correct
        }
    }
}
