/*
 * Binds one poll option row of a feed from a GrFeedPollUiModel: its label, optional check icon,
 * background, result progress bar and tap behaviour. The base DelegateAdapter routes models of
 * that class here, createViewHolder inflates the row binding, and bindViewHolder hands each model
 * to ViewHolder.bind. A tap on an unsubmitted option emits OnPollSelected on _uiStates from
 * delegateScope, for a collector of getUiStates or uiStates to handle, while a tap on a submitted
 * poll only shows a toast. Holders are recycled, so bind overwrites the icon, background and click
 * listener on every call rather than relying on earlier state.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.color
import com.qualetro.feature.composite.databinding.GrFeedPollItemLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.GrFeedPollUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrFeedPollAdapterViewState
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GrPollDelegateAdapter @Inject constructor()
    : DelegateAdapter<GrFeedPollUiModel, GrPollDelegateAdapter.ViewHolder>(GrFeedPollUiModel::class.java) {

    /**
     * No replay is kept, so a selection emitted while nothing collects is dropped; with
     * collectors, up to 32 states wait in the buffer before emit suspends the launching coroutine.
     */
    internal val _uiStates = MutableSharedFlow<GrFeedPollAdapterViewState>(extraBufferCapacity = 32)

    internal val uiStates = _uiStates.asSharedFlow()

    /**
     * Returns the same read-only view as uiStates, which is internal, so callers outside the
     * module can collect it.
     */
    fun getUiStates(): SharedFlow<GrFeedPollAdapterViewState> {
        return uiStates
    }

    /**
     * Payloads are ignored, so every bind, partial or not, redraws the whole row.
     */
    override fun bindViewHolder(
        model: GrFeedPollUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) = viewHolder.bind(model, position)

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val binding = GrFeedPollItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: GrFeedPollItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: GrFeedPollUiModel, position: Int) {
            binding.feedPollText.text = model.pollText.title
            // Clears any end icon left from the previous model first, so a recycled row shows none
            // when checkDrawable is null, has no res, or its res is 0.
            binding.feedPollText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            model.itemBackground?.apply {
                res?.let {
                    binding.root.setBackgroundResource(it)
                }
            }
            model.checkDrawable?.apply {
                res?.let {
                    if (it != 0) {
                        binding.feedPollText.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
                    }
                }
            }

            // A null isPollSubmitted counts as not submitted here and in the checks below.
            val isPollSelected = model.isPollSubmitted == true
            // The progress bar is made inert so taps on it reach the root's click listener instead
            // of being consumed by the bar.
            binding.pollProgressGr.isClickable = false
            binding.pollProgressGr.isFocusable = false
            binding.pollProgressGr.isFocusableInTouchMode = false
            binding.root.isClickable = true
            binding.root.isFocusable = true

            if (isPollSelected) {
                binding.root.setOnClickListener {
                    showSubmittedToast(this, it)
                }
            } else {
                // Only an explicit false clears the result, so a non-author who has not voted sees
                // an empty percent and 0 progress; a null isAuthor leaves whatever the recycled
                // row last showed.
                if (model.isAuthor == false) {
                    binding.progressPercentGrPoll.text = ""
                    startProgress(0)
                }
                binding.root.setOnClickListener {
                    launchPollSelection(this, position, this@GrPollDelegateAdapter, model, it)
                }
            }

            // Authors see results even before submitting, and anyone sees them after submitting.
            if (model.isAuthor == true || model.isPollSubmitted == true) {
                showProgressPercent(model)
                startProgress(model.percentage.toInt())
            }
            // The res background set earlier is replaced only in the middle case: submitted with
            // isPollAdded false swaps to darkRes if that is non-null, while the other two cases
            // set res again.
            if (model.isPollAdded && model.isPollSubmitted == true) {
                model.itemBackground?.apply {
                    res?.let {
                        binding.root.setBackgroundResource(it)
                    }
                }
            } else if (model.isPollAdded.not() && model.isPollSubmitted == true) {
                model.itemBackground?.apply {
                    darkRes?.let {
                        binding.root.setBackgroundResource(it)
                    }
                }
            } else {
                model.itemBackground?.apply {
                    res?.let {
                        binding.root.setBackgroundResource(it)
                    }
                }
            }
        }

        private fun launchPollSelection(holder: ViewHolder, pos: Int, adapter: GrPollDelegateAdapter, model: GrFeedPollUiModel, view: View) {
            // Fall back to the bound position when the holder has no adapter position
            val position = holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: pos
            // Emitting inside delegateScope lets the call suspend when the 32-slot buffer is full
            // without blocking the click handler; the arguments true and 0 are the same for every
            // selection.
            adapter.delegateScope.launch {
                adapter._uiStates.emit(
                    GrFeedPollAdapterViewState.OnPollSelected(model.optionID, true, 0, position, model.pollHostFeedId)
                )
            }
        }

        private fun showProgressPercent(model: GrFeedPollUiModel) {
            binding.progressPercentGrPoll.setText(model.percentageText.title)
            model.textColor?.let {
                binding.progressPercentGrPoll.setTextColor(binding.root.context.color(it))
            }
        }

        /**
         * Shows a fixed message and emits no state, so a tap after submission never reaches
         * uiStates.
         */
        private fun showSubmittedToast(holder: ViewHolder, view: View) {
            CustomToast.show(holder.binding.root.context, "Response already submitted")
        }

        private fun startProgress(progress: Int) {
            binding.pollProgressGr.progress = progress
        }
    }
}
