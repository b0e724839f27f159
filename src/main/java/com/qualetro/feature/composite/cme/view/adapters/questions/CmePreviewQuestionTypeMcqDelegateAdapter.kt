/*
 * Shows one multiple-choice option in a RecyclerView row and colors its card by answer state.
 * bindViewHolder hands each model to ViewHolder.bind, which writes the option title and then picks
 * one of two background drawables from three flags on the model.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionTypeMcqUiModel
import com.qualetro.feature.composite.databinding.CmePreviewQuestionsTypeMcqLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class CmePreviewQuestionTypeMcqDelegateAdapter @Inject constructor()
    : DelegateAdapter<CmePreviewQuestionTypeMcqUiModel, CmePreviewQuestionTypeMcqDelegateAdapter.ViewHolder>(
    CmePreviewQuestionTypeMcqUiModel::class.java
) {

    /** ----------------------- create ViewHolder ----------------------- */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CmePreviewQuestionsTypeMcqLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /** ----------------------- bind ViewHolder ----------------------- */
    override fun bindViewHolder(
        model: CmePreviewQuestionTypeMcqUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: CmePreviewQuestionsTypeMcqLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: CmePreviewQuestionTypeMcqUiModel) {
            with(binding) {
                tvOption.text = model.optionsText.title

                // Outside the answers screen every option gets the blue card. On the answers
                // screen, red is used only when isToShowInCorrectAnswer and correctOption are both
                // false. For example, isAnswersScreen true, isToShowInCorrectAnswer false and
                // correctOption true gives blue, while the same flags with correctOption false
                // give red.
                if(model.isAnswersScreen) {
                    if(model.isToShowInCorrectAnswer) {
                        // When isToShowInCorrectAnswer is true, the correctOption flag is not read
                        // at all.
                        root.setBackgroundResource(R.drawable.bg_blue_100_stroke_grey_700_rounded_12)
                    } else {
                        if(model.correctOption) {
                            root.setBackgroundResource(R.drawable.bg_blue_100_stroke_grey_700_rounded_12)
                        } else {
                            root.setBackgroundResource(R.drawable.bg_red_200_rounded_12)
                        }
                    }
                } else {
                    // Every path sets a background, which a recycled holder needs so that a red
                    // card from an earlier row is replaced.
                    root.setBackgroundResource(R.drawable.bg_blue_100_stroke_grey_700_rounded_12)
                }
            }
        }
    }
}
